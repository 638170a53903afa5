/*
 * Fills one container inside a placed structure with loot. The chest keeps its position relative
 * to the structure's origin and a loot table location. At spawn time genLoot adds the origin it is
 * given, wraps a tile entity that is not an inventory in IInvWrapper, and prefers a per-level
 * table when the structure's tag carries a level. It then fills the inventory using the
 * generator's Random.
 */
package dalrolin.common.dim.structures;

import dalrolin.common.FPLog;
import dalrolin.common.block.IInvWrapper;

import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public class DungeonChest
{
	private BlockPos pos;
	private ResourceLocation loottable;
	private StructureBase base;
	
	public DungeonChest(BlockPos pos, ResourceLocation res, StructureBase base) 
	{
		this.pos = pos;
		this.loottable = res;
		this.base = base;
	}
	
	public DungeonChest(BlockPos pos, StructureBase base) 
	{
		// Uses the fixed table location "fp" when no table is given.
		this(pos, new ResourceLocation("fp"), base);
	}
	
	public void genLoot(WorldServer w, Random rand, BlockPos start, NBTTagCompound nbt)
	{
		TileEntity tile = w.func_175625_s(start.func_177971_a(pos));
		// A missing tile entity is logged with the structure and skipped, so the other chests of
		// that structure still get filled.
		if(tile==null)
		{
			FPLog.logger.error("The TileEntity is null! This mistake is in "+base);
			return;
		}
		IInventory inv = null;
		if(tile instanceof IInventory)
		{
			inv = (IInventory) tile;
		}else
		{
			inv = new IInvWrapper(tile);
		}
		LootTable loottable;
		if(nbt!=null && nbt.func_74764_b("level"))
		{
			int lvl = nbt.func_74762_e("level");
			// Appends "_" and the level to the base location; e.g. level 2 with a base path
			// "chest" asks for "chest_2".
			ResourceLocation res = new ResourceLocation(this.loottable+"_"+lvl);
			loottable = w.func_184146_ak().func_186521_a(res);
			// fall back to the base table if there is no table for this level
			if(loottable==LootTable.field_186464_a)
			{
				loottable = w.func_184146_ak().func_186521_a(this.loottable);
			}
		}
		else
		{
			loottable = w.func_184146_ak().func_186521_a(this.loottable);
		}
		
		LootContext.Builder builder = new LootContext.Builder(w);
		loottable.func_186460_a(inv, rand, builder.func_186471_a());
	}
}
