/*
 * Creative tab whose icon is a new stack of FPItems.tools, made on each call.
 */
package dalrolin.client.creative;

import dalrolin.common.item.FPItems;

import net.minecraft.item.ItemStack;

public class TabFP_items extends TabFB_Base
{
	public TabFP_items(int id, String label)
	{
		super(id, label);
	}
	
	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(FPItems.tools);
	}
}
