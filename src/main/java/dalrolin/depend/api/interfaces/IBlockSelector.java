package dalrolin.depend.api.interfaces;

import dalrolin.api.ParentCoords;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Decides which blocks an FPBlockSelector takes and through which it goes on.
 */
public interface IBlockSelector
{
	boolean isValidBlock(World w, BlockPos pos, Material m, boolean diagonal, ParentCoords parent);
	
	boolean canContinue(World w, BlockPos pos, Material m, boolean diagonal, ParentCoords parent);
}
