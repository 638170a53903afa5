/*
 * A block with a single colour property over the 16 dye colours. Metadata and state map to each
 * other through the colour's ordinal, and the drop keeps the colour.
 */
package dalrolin.common.block.deco;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;

/**
 * A block in the 16 dye colours; the metadata is the colour's.
 */
public class BlockDekoMeta extends Block
{
	public static final PropertyEnum<EnumDyeColor> COLOR = PropertyEnum.func_177709_a("color", EnumDyeColor.class);
	
	public BlockDekoMeta(Material m)
	{
		super(m);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, COLOR);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only the low 4 bits count, so meta 17 reads as colour 1 and any value stays within the
		// 16 colours.
		return func_176223_P().func_177226_a(COLOR, EnumDyeColor.values()[meta & 15]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// The ordinal runs from 0 to 15, so it fits the 4 bits of metadata.
		return state.func_177229_b(COLOR).ordinal();
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}
}
