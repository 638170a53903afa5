package dalrolin.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * A block whose state is FPBlocks.META(maxMeta): metadata and state map both ways and the drop
 * keeps the metadata.
 */
public class BlockMeta extends Block
{
	// Block's constructor makes the state container before this class's fields are set
	private static int nextMax;
	
	public final PropertyInteger meta;
	
	public BlockMeta(Material m, int maxMeta)
	{
		super(prepare(m, maxMeta));
		meta = FPBlocks.META(maxMeta);
	}
	
	private static Material prepare(Material m, int maxMeta)
	{
		nextMax = maxMeta;
		return m;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FPBlocks.META(nextMax));
	}
	
	@Override
	public IBlockState func_176203_a(int m)
	{
		return func_176223_P().func_177226_a(meta, m);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(meta);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}
}
