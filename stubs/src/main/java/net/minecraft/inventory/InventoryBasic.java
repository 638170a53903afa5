// Stand-in for the game: a plain inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryBasic implements IInventory
{
	private final String title;
	private final boolean customName;
	private final NonNullList<ItemStack> stacks;

	public InventoryBasic(String title, boolean customName, int size)
	{
		this.title = title;
		this.customName = customName;
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public int func_70302_i_()
	{
		return stacks.size();
	}

	public boolean func_191420_l()
	{
		for(int i = 0; i < func_70302_i_(); i++)
			if(!func_70301_a(i).func_190926_b())
				return false;
		return true;
	}

	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
	}

	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack s = func_70301_a(index);
		if(s.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		s = s.func_77979_a(count);
		func_70296_d();
		return s;
	}

	public ItemStack func_70304_b(int index)
	{
		ItemStack s = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return s;
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		stacks.set(index, stack);
		if(stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Empty in this stub, so nothing hears of a change; the game's InventoryBasic calls its change
	 * listeners here.
	 */
	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	public void func_174889_b(EntityPlayer player)
	{
	}

	public void func_174886_c(EntityPlayer player)
	{
	}

	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public void func_174885_b(int id, int value)
	{
	}

	public int func_174890_g()
	{
		return 0;
	}

	public void func_174888_l()
	{
		for(int i = 0; i < func_70302_i_(); i++)
			func_70299_a(i, ItemStack.field_190927_a);
	}

	public String func_70005_c_()
	{
		return title;
	}

	public boolean func_145818_k_()
	{
		return customName;
	}

	/**
	 * Always plain text here; the game gives a translation component for the title when there is
	 * no custom name.
	 */
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(title);
	}
}
