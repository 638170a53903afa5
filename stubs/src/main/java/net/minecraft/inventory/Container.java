// Stand-in for the game: the slots of an open inventory screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot)
	{
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int id)
	{
		return field_75151_b.get(id);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return ItemStack.field_190927_a;
	}

	// a pickup click swaps the cursor and slot stacks (a shift-click is transferStackInSlot)
	public ItemStack func_184996_a(int slotId, int dragType, ClickType type, EntityPlayer player)
	{
		if(type == ClickType.QUICK_MOVE && slotId >= 0)
			return func_82846_b(player, slotId);
		if(type != ClickType.PICKUP || slotId < 0 || slotId >= field_75151_b.size())
			return ItemStack.field_190927_a;
		Slot slot = func_75139_a(slotId);
		InventoryPlayer inv = player.field_71071_by;
		ItemStack held = inv.func_70445_o();
		if(slot.func_82869_a(player) && (held.func_190926_b() || slot.func_75214_a(held) && held.func_190916_E() <= slot.func_75219_a()))
		{
			inv.func_70437_b(slot.func_75211_c());
			slot.func_75215_d(held);
		}
		return ItemStack.field_190927_a;
	}

	// as the game: a stack left on the cursor is dropped at the player (server side)
	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if(!inv.func_70445_o().func_190926_b() && !player.field_70170_p.field_72995_K)
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, inv.func_70445_o()));
		inv.func_70437_b(ItemStack.field_190927_a);
	}
}
