// Stand-in for the game: a plain item handler over a list.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandlerModifiable
{
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size)
	{
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public void setStackInSlot(int slot, ItemStack stack)
	{
		stacks.set(slot, stack);
	}

	public int getSlots()
	{
		return stacks.size();
	}

	public ItemStack getStackInSlot(int slot)
	{
		return stacks.get(slot);
	}

	private static ItemStack sized(ItemStack stack, int count)
	{
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(count);
		return count > 0 ? copy : ItemStack.field_190927_a;
	}

	// returns what did not fit
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
	{
		ItemStack in = stacks.get(slot);
		if(!in.func_190926_b() && (!in.func_77969_a(stack) || !ItemStack.func_77970_a(in, stack)))
			return stack;
		int n = Math.min(stack.func_190916_E(), stack.func_77976_d() - in.func_190916_E());
		if(n <= 0)
			return stack;
		// Forge's ItemStackHandler calls onContentsChanged after each real insert and extract;
		// this stub has no such hook.
		if(!simulate)
			setStackInSlot(slot, sized(stack, in.func_190916_E() + n));
		return sized(stack, stack.func_190916_E() - n);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack in = stacks.get(slot);
		int n = Math.min(amount, in.func_190916_E());
		if(!simulate && n > 0)
			setStackInSlot(slot, sized(in, in.func_190916_E() - n));
		return sized(in, n);
	}
}
