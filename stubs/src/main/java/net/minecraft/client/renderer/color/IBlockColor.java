// Stand-in for the game: a block tint source.
package net.minecraft.client.renderer.color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockColor
{
	int func_186720_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, int tintIndex);
}
