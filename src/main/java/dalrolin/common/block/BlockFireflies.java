package dalrolin.common.block;

import net.minecraft.block.material.Material;

/**
 * Fireflies spawned at night in Menelaus and Tyros; the state is META(1).
 */
public class BlockFireflies extends BlockMeta
{
	public BlockFireflies()
	{
		super(Material.field_151585_k, 1);
	}
}
