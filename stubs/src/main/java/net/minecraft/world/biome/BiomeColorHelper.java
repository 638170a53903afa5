// Stand-in for the game: biome tints.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BiomeColorHelper
{
	// the water colour of the biome at pos, not blended with the neighbourhood
	public static int func_180288_c(IBlockAccess world, BlockPos pos)
	{
		return world.func_180494_b(pos).getWaterColor();
	}
}
