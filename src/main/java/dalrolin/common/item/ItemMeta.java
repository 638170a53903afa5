/*
 * Base for items whose variants are told apart by metadata, each variant named by its number.
 */
package dalrolin.common.item;

import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A plain item with the variants 0 to maxMetas-1.
 */
public class ItemMeta extends Item implements IItemMetaSubtypes
{
	private final int maxMetas;
	
	public ItemMeta(int maxMetas)
	{
		this.maxMetas = maxMetas;
		// Marks the item as having subtypes, so stacks with different metadata count as different
		// items.
		func_77627_a(true);
	}
	
	@Override
	public int getMaxMetas()
	{
		return maxMetas;
	}
	
	@Override
	public String getMetaNameSub(ItemStack stack)
	{
		// The variant suffix is the metadata number. For example, metadata 3 gives "3".
		return String.valueOf(stack.func_77952_i());
	}
}
