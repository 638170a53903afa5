// Stand-in for the game (Minecraft 1.12.2 / Forge): the one-slot result inventory, written from the mod's calls.
package net.minecraft.inventory;

public class InventoryCraftResult extends InventoryBasic
{
	public InventoryCraftResult()
	{
		super("Result", false, 1);
	}
}
