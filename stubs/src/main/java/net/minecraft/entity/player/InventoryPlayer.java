// Stand-in for the game: a player's inventory, slots 0-35 main, 36-39 armour, 40 off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer extends InventoryBasic
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	private ItemStack cursor = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player)
	{
		super("container.inventory", false, 0);
	}

	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	// the stack goes whole into the first empty main slot (no merging)
	public boolean func_70441_a(ItemStack stack)
	{
		for(int i = 0; i < 36; i++)
			if(field_70462_a.get(i).func_190926_b())
			{
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
		return false;
	}

	public ItemStack func_70445_o()
	{
		return cursor;
	}

	public void func_70437_b(ItemStack stack)
	{
		cursor = stack;
	}

	@Override
	public int func_70302_i_()
	{
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index < 0 || index > 40 ? ItemStack.field_190927_a : index < 36 ? field_70462_a.get(index) : index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(0);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// An index above 40 lands in the off-hand slot here, while the game ignores it.
		if(index < 36)
			field_70462_a.set(index, stack);
		else if(index < 40)
			field_70460_b.set(index - 36, stack);
		else
			field_184439_c.set(0, stack);
	}
}
