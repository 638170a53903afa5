package dalrolin.common.item;

import net.minecraft.item.ItemStack;

public class ItemCore extends ItemMeta
{
	public ItemCore()
	{
		super(8);
	}
	
	public static int getCorePower(ItemStack it)
	{
		if(it.func_190926_b())
			return 0;
		// each kind doubles the power, so the dual recipe's kind 7 equals two kind 6 (a free choice)
		return 1 << it.func_77952_i();
	}
}
