package dalrolin.common.item;

import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemChip extends Item implements IItemMetaSubtypes
{
	// ten kinds of chip, kinds 8 and 9 are big chips
	public static final boolean[] bigchip = {false, false, false, false, false, false, false, false, true, true};
	
	public ItemChip()
	{
		func_77627_a(true);
	}
	
	public static int getNeededCore(ItemStack it)
	{
		if(it.func_190926_b())
			return 0;
		// plain rule: a chip needs 1 core, a big chip 2
		return bigchip[it.func_77952_i()] ? 2 : 1;
	}

	@Override
	public int getMaxMetas()
	{
		return bigchip.length;
	}

	@Override
	public String getMetaNameSub(ItemStack is)
	{
		return is.func_77952_i() + "";
	}
}
