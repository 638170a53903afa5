package dalrolin.common.item;

import net.minecraft.item.ItemStack;

public class ItemRam extends ItemMeta
{
	public ItemRam()
	{
		super(8);
	}
	
	public static int getNeededCore(ItemStack it)
	{
		// a RAM needs 1 core (a free choice)
		return it.func_190926_b() ? 0 : 1;
	}
}
