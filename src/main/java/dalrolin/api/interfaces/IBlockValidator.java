/*
 * Filter that decides which positions FPBlockSelector.getValidBlocks keeps from a finished search.
 */
package dalrolin.api.interfaces;

import dalrolin.api.ParentCoords;

import net.minecraft.world.World;

public interface IBlockValidator
{
	boolean isValidBlock(World w, ParentCoords pos);
}
