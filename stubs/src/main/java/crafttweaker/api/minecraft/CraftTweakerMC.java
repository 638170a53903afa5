// Stand-in for the game: CraftTweaker's conversions (CraftTweaker stand-in).
package crafttweaker.api.minecraft;

import crafttweaker.api.item.IItemStack;
import net.minecraft.item.ItemStack;

public class CraftTweakerMC
{
	public static ItemStack getItemStack(IItemStack item)
	{
		return item == null ? ItemStack.field_190927_a : ((ItemStack) item.getInternal()).func_77946_l();
	}

	/**
	 * Wraps an empty stack too; CraftTweaker gives null.
	 */
	public static IItemStack getIItemStack(ItemStack stack)
	{
		final ItemStack internal = stack.func_77946_l();
		return new IItemStack()
		{
			@Override
			public Object getInternal()
			{
				return internal;
			}
		};
	}
}
