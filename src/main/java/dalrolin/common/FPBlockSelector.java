package dalrolin.common;

import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.IBlockValidator;
import dalrolin.depend.api.interfaces.IBlockSelector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Breadth-first search over the 26 neighbours of each position, driven by an IBlockSelector.
 */
public class FPBlockSelector
{
	private final World w;
	private final IBlockSelector selector;
	private final List<ParentCoords> selected = new ArrayList<ParentCoords>();
	
	public FPBlockSelector(World w, IBlockSelector selector)
	{
		this.w = w;
		this.selector = selector;
	}
	
	/**
	 * The start is taken and expanded only when valid. A valid neighbour is taken (with the
	 * position it was reached from as parent) and expanded only when canContinue accepts it. Each
	 * position is taken once; a refused one may still be accepted when reached from another side.
	 */
	public void selectBlocks(BlockPos start)
	{
		Set<BlockPos> taken = new HashSet<BlockPos>();
		ArrayDeque<ParentCoords> open = new ArrayDeque<ParentCoords>();
		ParentCoords first = new ParentCoords(start, null);
		taken.add(first);
		if(!selector.isValidBlock(w, first, material(first), false, null))
			return;
		selected.add(first);
		open.add(first);
		while(!open.isEmpty())
		{
			ParentCoords pos = open.poll();
			for(int x = -1; x <= 1; x++)
				for(int y = -1; y <= 1; y++)
					for(int z = -1; z <= 1; z++)
					{
						BlockPos next = pos.func_177982_a(x, y, z);
						if(taken.contains(next))
							continue;
						// only the 6 face neighbours are not diagonal
						boolean diagonal = Math.abs(x) + Math.abs(y) + Math.abs(z) > 1;
						Material m = material(next);
						if(selector.isValidBlock(w, next, m, diagonal, pos))
						{
							taken.add(next);
							ParentCoords pc = new ParentCoords(next, pos);
							selected.add(pc);
							if(selector.canContinue(w, next, m, diagonal, pos))
								open.add(pc);
						}
					}
		}
	}
	
	private Material material(BlockPos pos)
	{
		return w.func_180495_p(pos).func_185904_a();
	}
	
	/**
	 * The selected positions the validator accepts, all of them for null.
	 */
	public Collection<ParentCoords> getValidBlocks(IBlockValidator validator)
	{
		List<ParentCoords> list = new ArrayList<ParentCoords>();
		for(ParentCoords pc : selected)
		{
			if(validator == null || validator.isValidBlock(w, pc))
				list.add(pc);
		}
		return list;
	}
}
