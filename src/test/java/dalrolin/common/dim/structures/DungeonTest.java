/*
 * Builds dungeons from one-block structures with DungeonGeneratorBase and checks what comes out. A
 * direct spawn and a threaded spawn must place the same blocks and chest contents. Breaking is
 * refused inside a spawned dungeon, and doors no room fits must end against taken space. Other
 * tests check weighted picks, door deduplication, space checks and which loot table a chest falls
 * back to.
 */
package dalrolin.common.dim.structures;

import static dalrolin.common.dim.structures.DungeonGeneratorBase.EnumGenerationType.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.Assert.*;

import java.util.*;

import dalrolin.common.dim.structures.DungeonGeneratorBase.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.world.BlockEvent.BreakEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Test;

// Dungeons with 1x1x1 rooms; entrance and boss rooms are chests.
public class DungeonTest
{
	/**
	 * T is the default table; world() also registers fp:dl_0, which the level 0 chests in
	 * lootFallback draw from.
	 */
	static final ResourceLocation T = new ResourceLocation("fp:dl");
	/**
	 * In s(), a structure built from C gets one chest; one built from any other block gets none.
	 */
	static final Block C = Blocks.field_150486_ae, R = Blocks.field_150348_b;
	static final BlockPos O = new BlockPos(0, 0, 0);

	/**
	 * A single block of b with a 1x1x1 door at the origin on each face given.
	 */
	static StructureBase s(Block b, EnumFacing... f)
	{
		StructureBase s = new StructureBase(new IBlockState[][][]{{{b.func_176223_P()}}});
		OpenDoor[] d = new OpenDoor[f.length];
		for(int i = 0; i < f.length; i++)
			d[i] = new OpenDoor(O, f[i], 1, 1, 1);
		s.setOpenDoors(d);
		s.setChests(b == C ? new DungeonChest[]{new DungeonChest(O, T, s)} : new DungeonChest[0]);
		return s;
	}

	static DungeonGeneratorBase gen()
	{
		// Every call sets up an equal generator; spawnsDungeon relies on this when it compares the
		// dungeons from two calls.
		DungeonGeneratorBase g = new DungeonGeneratorBase(7);
		g.addEntry(s(C, EAST), ENTRACE, 1);
		g.addEntry(s(C, WEST, NORTH, SOUTH, EAST), BOSS, 1);
		// A dead end for each of the six faces, then straight, T and cross pieces weighted 3, 2
		// and 1.
		for(EnumFacing f : EnumFacing.values())
			g.addEntry(s(R, f), NORMAL, 1);
		g.addEntry(s(R, EAST, WEST), NORMAL, 3);
		g.addEntry(s(R, NORTH, EAST, WEST), NORMAL, 2);
		g.addEntry(s(R, NORTH, SOUTH, EAST, WEST), NORMAL, 1);
		return g;
	}

	static WorldServer world()
	{
		Launcher.start(Side.SERVER);
		WorldServer w = Launcher.world(0);
		w.func_184146_ak().register(T, new LootTable().addEntry(new ItemStack(Items.field_151043_k)));
		w.func_184146_ak().register(new ResourceLocation("fp:dl_0"), new LootTable().addEntry(new ItemStack(Items.field_151042_j)));
		return w;
	}

	/**
	 * A position as its block state plus, for an inventory tile, its first 27 slots, so chests
	 * compare by contents too.
	 */
	static String at(WorldServer w, BlockPos p)
	{
		String r = w.func_180495_p(p) + ";";
		TileEntity t = w.func_175625_s(p);
		for(int j = 0; t instanceof IInventory && j < 27; j++)
			r += ((IInventory)t).func_70301_a(j);
		return r;
	}

	/**
	 * Only the layer at a's height is read, across the box's x and z range taken relative to a.
	 */
	static String dump(WorldServer w, StructureBoundingBox x, BlockPos a)
	{
		String r = "";
		for(int i = x.field_78897_a; i <= x.field_78893_d; i++)
			for(int k = x.field_78896_c; k <= x.field_78892_f; k++)
				r += at(w, a.func_177982_a(i, 0, k));
		return r;
	}

	@Test
	public void spawnsDungeon() throws Exception
	{
		WorldServer w = world();
		BlockPos b = new BlockPos(99, 0, 0);
		// The first dungeon spawns directly at O, and a second one from a new generator spawns
		// threaded at b, 99 blocks east.
		BakedDungeon d = gen().generate();
		d.spawnDungeon(w, O);
		gen().generate().spawnThreaded(w, b, 0);
		String s = dump(w, d.totalBox, O);
		// The threaded copy arrives over ticks, so this polls up to 500 times, 20 ms apart, until
		// its dump matches.
		for(int i = 0; i < 500 && !s.equals(dump(w, d.totalBox, b)); i++)
		{
			Thread.sleep(20);
			Launcher.tick();
		}
		assertEquals(s, dump(w, d.totalBox, b));
		// level 0 boss: fp:dl_0
		assertEquals(2, s.split("ingotGold").length - 1);
		assertEquals(1, s.split("ingotIron").length - 1);
		assertTrue(s.contains("color_iron"));
		// The break event is cancelled at b but not one block above it, nor at b in dimension 73.
		assertTrue(br(w, b));
		assertFalse(br(w, b.func_177984_a()));
		assertFalse(br(Launcher.world(73), b));
	}

	@Test
	public void doorsNoEndingFitsAreWalled()
	{
		// the only dead end has a door 2 high, so no ending fits any door
		DungeonGeneratorBase g = new DungeonGeneratorBase(11);
		g.addEntry(s(C, EAST), ENTRACE, 1);
		g.addEntry(s(C, WEST, NORTH, SOUTH, EAST), BOSS, 1);
		g.addEntry(s(R, EAST, WEST), NORMAL, 3);
		g.addEntry(s(R, NORTH, SOUTH, EAST, WEST), NORMAL, 1);
		StructureBase end = s(R);
		end.setOpenDoors(new OpenDoor[]{new OpenDoor(O, WEST, 1, 2, 1)});
		g.addEntry(end, NORMAL, 1);
		BakedDungeon d = g.generate();
		// Every door left must face a cell that is already taken, so no door leads out of the
		// dungeon.
		assertFalse(d.doors.isEmpty());
		for(OpenDoor o : d.doors)
		{
			BlockPos p = o.pos.func_177972_a(o.direction);
			assertFalse(d.isSpaceAvailable(new StructureBoundingBox(p, p)));
		}
	}

	static boolean br(WorldServer w, BlockPos p)
	{
		// True when some handler cancelled the break.
		return MinecraftForge.EVENT_BUS.post(new BreakEvent(w, p, null, null));
	}

	@Test
	public void weightedPick()
	{
		DungeonGeneratorBase g = new DungeonGeneratorBase(1);
		List<Entry> l = new ArrayList<>();
		// Weights 1, 0 and 2.
		for(int n : new int[]{1, 0, 2})
			l.add(g.new Entry(null, NORMAL, n));
		int[] n = new int[3];
		for(int i = 0; i < 300; i++)
			n[l.indexOf(g.getRandomEntry(l))]++;
		// The zero-weight entry must never come up, and entry 0 should get about a third of 300,
		// here 71 to 129.
		assertTrue(n[1] == 0 && n[0] > 70 && n[0] < 130);
	}

	@Test
	public void doorsAndSpace()
	{
		// The last door, at e facing west, mirrors the first one across the same gap; the one at e
		// with height 2 differs only in size.
		BakedDungeon d = new DungeonGeneratorBase(1).new BakedDungeon();
		BlockPos e = new BlockPos(1, 0, 0);
		d.addDoorSafe(new OpenDoor(O, EAST, 1, 1, 1));
		d.addDoorSafe(new OpenDoor(e, EAST, 1, 1, 1));
		d.addDoorSafe(new OpenDoor(e, WEST, 1, 2, 1));
		d.addDoorSafe(new OpenDoor(e.func_177972_a(NORTH), WEST, 1, 1, 1));
		d.addDoorSafe(new OpenDoor(e, WEST, 1, 1, 1));
		assertEquals(3, d.doors.size());
		d.addStructure(s(R), O, null);
		d.addStructure(s(R), new BlockPos(2, 0, 2), null);
		// Rooms sit at O and (2, 0, 2). A box reaching O is taken, while boxes that touch the
		// rooms but miss both are free, so the bounds are inclusive.
		assertFalse(d.isSpaceAvailable(new StructureBoundingBox(-1, -1, -1, 0, 0, 0)));
		assertTrue(d.isSpaceAvailable(new StructureBoundingBox(1, 0, 0, 2, 0, 1)));
		assertTrue(d.isSpaceAvailable(new StructureBoundingBox(-2, 0, 0, -1, 0, 0)));
	}

	@Test
	public void lootFallback()
	{
		WorldServer w = world();
		NBTTagCompound n = new NBTTagCompound();
		ItemStackHandler h = new ItemStackHandler(1);
		// Returns h for any capability and side, so the loot can only go into h's slot.
		w.func_175690_a(new BlockPos(3, 9, 0), new TileEntity()
		{
			public <X> X getCapability(Capability<X> c, EnumFacing f)
			{
				return (X) h;
			}
		});
		// One tag is reused, with its level set on each pass. Level 0 draws iron from fp:dl_0,
		// while level 1 (no fp:dl_1 registered here) and no tag at all fall back to T's gold.
		for(int i = 0; i < 3; i++)
		{
			BlockPos p = new BlockPos(i, 9, 0);
			w.func_175656_a(p, C.func_176223_P());
			n.func_74768_a("level", i);
			new DungeonChest(p, T, null).genLoot(w, new Random(), O, i == 2 ? null : n);
			assertTrue(at(w, p).contains(i == 0 ? "ingotIron" : "ingotGold"));
		}
		// At (3, 9, 0) there is no chest, only the tile above, so the loot must land in h.
		new DungeonChest(new BlockPos(3, 9, 0), T, null).genLoot(w, new Random(), O, n);
		assertSame(Items.field_151043_k, h.getStackInSlot(0).func_77973_b());
	}
}
