/*
 * Flood-fills outward from a start position through blocks that pass a world check or are
 * registered as ores, then counts the ore blocks found for each block state. search hands this
 * object to FPBlockSelector as its IBlockSelector, so isValidBlock and canContinue steer the walk
 * while isValid decides what counts as an ore. The ore cache lives as long as the searcher.
 */
package dalrolin.common.commands;

import dalrolin.api.ParentCoords;
import dalrolin.common.FPBlockSelector;
import dalrolin.depend.api.interfaces.IBlockSelector;

import java.util.Collection;
import java.util.HashMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class OreSearcher implements IBlockSelector
{
	private final BlockPos pos;
	
	public OreSearcher(BlockPos start) 
	{
		this.pos = start;
	}

	/**
	 * Range limit; canContinue compares func_177951_i against maxrange * maxrange, which is 10000
	 * at the default of 100.
	 */
	int maxrange = 100;

	@Override
	public boolean isValidBlock(World w, BlockPos pos, Material m, boolean diagonal, ParentCoords parent) 
	{
		if(w.func_175623_d(pos))
		{
			return true;
		}
		else
		{
			return isValid(w, pos);
		}	
	}

	@Override
	public boolean canContinue(World w, BlockPos pos, Material m, boolean diagonal, ParentCoords parent) 
	{
		// Expansion continues only through blocks accepted as in isValidBlock, within the range
		// bound, and only where the start's func_177956_o is strictly greater than the
		// candidate's, so positions level with or above the start are never expanded.
		return (w.func_175623_d(pos) || isValid(w, pos)) && this.pos.func_177951_i(pos) < maxrange * maxrange && this.pos.func_177956_o() > pos.func_177956_o();
	}	
	
	// caches per block state whether it is registered as an ore
	private HashMap<IBlockState, Boolean> isOre = new HashMap<>();
	
	private boolean isValid(World w, BlockPos pos)
	{
		IBlockState state = w.func_180495_p(pos);
		Boolean cached = isOre.get(state);
		if(cached != null)
		{
			return cached;
		}
		else
		{
			// Ore status is judged from an item stack built from the block and the meta it
			// reports; a state counts as an ore when any of that stack's ore dictionary names
			// starts with "ore" ignoring case, so "oreCopper" matches while "ingotCopper" does
			// not.
			int meta = state.func_177230_c().func_180651_a(state);
			ItemStack item = new ItemStack(state.func_177230_c(), 1, meta);
			
			if(!item.func_190926_b())
			{
				int[] ores = OreDictionary.getOreIDs(item);
				for(int oreID : ores)
				{
					if(OreDictionary.getOreName(oreID).toLowerCase().startsWith("ore"))
					{
						isOre.put(state, true);
						return true;
					}
				}
			}
			// Negative results are cached too, so each state is checked against the ore dictionary
			// at most once per searcher.
			isOre.put(state, false);
			return false;
		}
	}

	public HashMap<IBlockState, Integer> search(World w)
	{
		FPBlockSelector sel = new FPBlockSelector(w, this);
		sel.selectBlocks(pos);
		HashMap<IBlockState, Integer> map = new HashMap<IBlockState, Integer>();
		
		// getValidBlocks can also hold blocks accepted only by the world check, so isValid filters
		// them out before counting.
		Collection<ParentCoords> list = sel.getValidBlocks(null);
		for(ParentCoords pc : list)
		{
			if(isValid(w, pc))
			{
				IBlockState state = w.func_180495_p(pc);
				if(!map.containsKey(state))
				{
					map.put(state, 1);
				}
				else
				{
					map.put(state, map.get(state) + 1);
				}	
			}
		}
		return map;
	}
}
