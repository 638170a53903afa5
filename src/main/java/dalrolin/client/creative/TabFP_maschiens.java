/*
 * Creative tab whose icon is a new stack of FPBlocks.wire, made on each call.
 */
package dalrolin.client.creative;

import dalrolin.common.block.FPBlocks;

import net.minecraft.item.ItemStack;

public class TabFP_maschiens extends TabFB_Base
{
	public TabFP_maschiens(int id, String label)
	{
		super(id, label);
	}
	
	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(FPBlocks.wire);
	}
}
