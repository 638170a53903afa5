package dalrolin.depend.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * Variants 0 to getMaxMetas()-1 each get the item model "meta=" + getMetaNameSub(stack).
 */
public interface IItemMetaSubtypes
{
	int getMaxMetas();
	
	String getMetaNameSub(ItemStack stack);
}
