/*
 * Holds a block template indexed [x][y][z] together with its chests and open doors, and places it
 * in a world at a given origin. Sizes come from the array lengths, so the array must be non-empty
 * in every dimension. The generator reads doors and bounding boxes to plan a layout, then calls
 * generate and addChestContentBase at each chosen origin.
 */
package dalrolin.common.dim.structures;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class StructureBase
{
	private final IBlockState[][][] blocks;
	private DungeonChest[] chests = null;
	private OpenDoor[] doors;
	
	public StructureBase(IBlockState[][][] states) 
	{
		this.blocks = states;
	}
	
	public int getWidth()
	{
		return blocks.length;
	}
	
	public int getHeight()
	{
		return blocks[0].length;
	}
	
	public int getDepth()
	{
		return blocks[0][0].length;
	}
	
	public void setChests(DungeonChest[] pos) 
	{
		this.chests = pos;
	}
	
	public void setOpenDoors(OpenDoor[] doorA)
	{
		this.doors = doorA;
	}
	
	public OpenDoor[] getRawDoors()
	{		
		return doors;
	}
	
	public void generate(World w, BlockPos start)
	{
		for(int y=0;y<getHeight();y++)
		{
			for(int x=0;x<getWidth();x++)
			{
				for(int z=0;z<getDepth();z++)
				{
					// Null cells are skipped, so the block already in the world there stays.
					if(blocks[x][y][z]!=null)
					{
						BlockPos xyz = start.func_177982_a(x, y, z);
						w.func_180501_a(xyz, blocks[x][y][z],2);
					}
				}
			}
		}
	}
	
	public void addChestContentBase(WorldServer w, BlockPos start, Random rand, NBTTagCompound extraData)
	{
		// chests starts out null, so setChests must be called before this.
		for(DungeonChest chest : chests)
		{
			chest.genLoot(w, rand, start, extraData);
		}
	}
	
	public StructureBoundingBox getBoundingBox(BlockPos start)
	{
		// The corners are inclusive; e.g. a 5×3×4 template at (10,0,0) spans (10,0,0) to (14,2,3).
		return new StructureBoundingBox(start, start.func_177982_a(getWidth()-1, getHeight()-1, getDepth()-1));
	}
	
	@Override
	public String toString() 
	{		
		return String.format("StructureBase(%s,%s,%s|Chest:%s|Doors:%s)", getWidth(), getHeight(), getDepth(), chests==null?0:chests.length, doors==null?0:doors.length);
	}

	public IBlockState[][][] getBlocks() {
		return blocks;
	}
}
