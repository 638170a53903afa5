// Stand-in for the game: a player.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	private final String name;
	protected Map<Integer, BlockPos> spawnChunkMap = new HashMap<Integer, BlockPos>();
	protected Map<Integer, Boolean> spawnForcedMap = new HashMap<Integer, Boolean>();

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
		// the game's ContainerPlayer, without slots
		field_71069_bz = new Container()
		{
			public boolean func_75145_c(EntityPlayer player)
			{
				return true;
			}
		};
		field_71070_bA = field_71069_bz;
	}

	@Override
	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		switch(slot)
		{
			case MAINHAND:
				return field_71071_by.func_70448_g();
			case OFFHAND:
				return field_71071_by.field_184439_c.get(0);
			default:
				return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		switch(slot)
		{
			case MAINHAND:
				field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
				break;
			case OFFHAND:
				field_71071_by.field_184439_c.set(0, stack);
				break;
			default:
				field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	public BlockPos getBedLocation(int dimension)
	{
		return spawnChunkMap.get(dimension);
	}

	public boolean isSpawnForced(int dimension)
	{
		Boolean forced = spawnForcedMap.get(dimension);
		return forced != null && forced;
	}

	/**
	 * Every dimension, the overworld (0) included, goes into the maps, and a null position is
	 * stored as it is; Forge keeps dimension 0 in the player's own spawn fields and removes the
	 * entries on null.
	 */
	public void setSpawnChunk(BlockPos pos, boolean forced, int dimension)
	{
		spawnChunkMap.put(dimension, pos);
		spawnForcedMap.put(dimension, forced);
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}

	// closes the open container and goes back to the inventory's
	public void func_71053_j()
	{
		if(field_71070_bA != field_71069_bz)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}
}
