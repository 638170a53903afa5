package dalrolin.common.block;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;

/**
 * A BlockMeta with a tile entity; the subclass makes the tile.
 */
public abstract class BlockHologram extends BlockMeta implements ITileEntityProvider
{
	public BlockHologram(Material m, int maxMeta)
	{
		super(m, maxMeta);
	}
}
