// Stand-in for the game: a chest's tile entity, 27 slots.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public class TileEntityChest extends TileEntity implements IInventory
{
	private final InventoryBasic items = new InventoryBasic("container.chest", false, 27);

	public int func_70302_i_()
	{
		return items.func_70302_i_();
	}

	public boolean func_191420_l()
	{
		return items.func_191420_l();
	}

	public ItemStack func_70301_a(int index)
	{
		return items.func_70301_a(index);
	}

	public ItemStack func_70298_a(int index, int count)
	{
		return items.func_70298_a(index, count);
	}

	public ItemStack func_70304_b(int index)
	{
		return items.func_70304_b(index);
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		items.func_70299_a(index, stack);
	}

	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Always true here; the game refuses a player more than eight blocks away or a chest no longer
	 * in place.
	 */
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
		items.func_174888_l();
	}

	public String func_70005_c_()
	{
		return items.func_70005_c_();
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public ITextComponent func_145748_c_()
	{
		return items.func_145748_c_();
	}
}
