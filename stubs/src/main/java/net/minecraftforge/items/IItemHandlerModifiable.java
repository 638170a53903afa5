// Stand-in for the game (Minecraft 1.12.2 / Forge): an item handler whose slots can be set, written from the mod's calls.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler
{
	void setStackInSlot(int slot, ItemStack stack);
}
