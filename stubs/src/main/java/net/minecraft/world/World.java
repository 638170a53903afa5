// Stand-in for the game: a world kept in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess
{
	private static final Biome BIOME = new Biome();
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public Random field_73012_v = new Random();
	public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<EntityPlayer>();
	public final List<Entity> field_72996_f = new CopyOnWriteArrayList<Entity>();
	// stand-in: unset positions below this level are stone (the launcher's flat ground; 0, none, in a test's own world)
	public int ground;
	protected MinecraftServer server;
	private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new ConcurrentHashMap<BlockPos, TileEntity>();
	private final LootTableManager lootTables = new LootTableManager();
	private long time;

	public World(WorldProvider provider, boolean isRemote)
	{
		field_73011_w = provider;
		field_72995_K = isRemote;
	}

	// as the game's toImmutable: a position kept is a plain BlockPos (looking up needs none: positions are equal by coordinates)
	private static BlockPos key(BlockPos pos)
	{
		return pos.getClass() == BlockPos.class ? pos : new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		if(state == null)
			return (pos.func_177956_o() >= 0 && pos.func_177956_o() < ground ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
		return state;
	}

	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	// flags & 1: notify the six neighbours (2, client update, means nothing here)
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		pos = key(pos);
		IBlockState old = func_180495_p(pos);
		if(old == state || pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
			return false;
		if(state.func_185904_a() == Material.field_151579_a && pos.func_177956_o() >= ground)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.func_177230_c();
		boolean changed = old.func_177230_c() != block;
		if(changed)
		{
			old.func_177230_c().func_180663_b(this, pos, old);
			tiles.remove(pos);
		}
		if(block instanceof ITileEntityProvider && !tiles.containsKey(pos))
		{
			TileEntity tile = ((ITileEntityProvider)block).func_149915_a(this, block.func_176201_c(state));
			if(tile != null)
				func_175690_a(pos, tile);
		}
		if(changed)
			block.func_176213_c(this, pos, state);
		if((flags & 1) != 0)
			func_175685_c(pos, block, true);
		return true;
	}

	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers)
	{
		for(EnumFacing f : EnumFacing.values())
		{
			BlockPos p = pos.func_177972_a(f);
			IBlockState s = func_180495_p(p);
			s.func_177230_c().func_189540_a(s, this, p, blockType, pos);
		}
	}

	// the highest weak power the six neighbours give towards pos
	public int func_175687_A(BlockPos pos)
	{
		int max = 0;
		for(EnumFacing f : EnumFacing.values())
		{
			BlockPos p = pos.func_177972_a(f);
			max = Math.max(max, func_180495_p(p).func_185911_a(this, p, f));
		}
		return max;
	}

	// the position above the highest non-air block of the column, ground included (y 0 for an empty column)
	public BlockPos func_175645_m(BlockPos pos)
	{
		int top = 256;
		while(top > 0 && func_175623_d(new BlockPos(pos.func_177958_n(), top - 1, pos.func_177952_p())))
			top--;
		return new BlockPos(pos.func_177958_n(), top, pos.func_177952_p());
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		tiles.put(key(pos), tile);
	}

	public void func_175713_t(BlockPos pos)
	{
		tiles.remove(pos);
	}

	public Biome func_180494_b(BlockPos pos)
	{
		return BIOME;
	}

	public Chunk func_175726_f(BlockPos pos)
	{
		return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	// as the game: a player is listed before the join event (which may refuse other entities)
	public boolean func_72838_d(Entity entity)
	{
		if(entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer)entity);
		if(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer))
			return false;
		field_72996_f.add(entity);
		return true;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175644_a(Class<? extends T> type, Predicate<? super T> filter)
	{
		List<T> list = new ArrayList<T>();
		for(Entity e : field_72996_f)
			if(type.isInstance(e) && filter.apply((T)e))
				list.add((T)e);
		return list;
	}

	public long func_72820_D()
	{
		return time;
	}

	public void func_72877_b(long time)
	{
		this.time = time;
	}

	// stand-in: every world's seed is 0
	public long func_72905_C()
	{
		return 0;
	}

	public MinecraftServer func_73046_m()
	{
		return server;
	}

	public LootTableManager func_184146_ak()
	{
		return lootTables;
	}

	// runs on the server's queue at its next tick, or at once without a server
	public void func_152344_a(Runnable task)
	{
		if(server != null)
			server.func_152344_a(task);
		else
			task.run();
	}
}
