package dalrolin.common.item;

import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCore extends Item implements IItemMetaSubtypes
{
	public ItemCore()
	{
		func_77627_a(true);
	}
	
	public static int getCorePower(ItemStack it)
	{
		if(it.func_190926_b())
			return 0;
		// plain rule: each kind doubles the power, so the dual recipe's kind 7 equals two kind 6
		return 1 << it.func_77952_i();
	}

	@Override
	public int getMaxMetas()
	{
		return 8;
	}

	@Override
	public String getMetaNameSub(ItemStack is)
	{
		return is.func_77952_i() + "";
	}
}
