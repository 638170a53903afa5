// Stand-in for the game: a container slot.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;

	/**
	 * x and y are ignored here; the game keeps them as the slot's position on screen.
	 */
	public Slot(IInventory inventory, int index, int x, int y)
	{
		field_75224_c = inventory;
		slotIndex = index;
	}

	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(slotIndex);
	}

	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
		field_75224_c.func_70296_d();
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public int func_75219_a()
	{
		return field_75224_c.func_70297_j_();
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}
}
