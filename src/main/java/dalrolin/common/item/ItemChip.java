package dalrolin.common.item;

import net.minecraft.item.ItemStack;

public class ItemChip extends ItemMeta
{
	// ten kinds of chip, kinds 8 and 9 are big chips
	public static final boolean[] bigchip = {false, false, false, false, false, false, false, false, true, true};
	
	public ItemChip()
	{
		super(bigchip.length);
	}
	
	public static int getNeededCore(ItemStack it)
	{
		if(it.func_190926_b())
			return 0;
		// a chip needs 1 core, a big chip 2 (a free choice)
		return bigchip[it.func_77952_i()] ? 2 : 1;
	}
}
