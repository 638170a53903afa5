package dalrolin.common.item;

import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRam extends Item implements IItemMetaSubtypes
{
	public ItemRam()
	{
		func_77627_a(true);
	}
	
	public static int getNeededCore(ItemStack it)
	{
		// plain rule: a RAM needs 1 core
		return it.func_190926_b() ? 0 : 1;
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
