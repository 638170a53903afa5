// Stand-in for the game (Minecraft 1.12.2 / Forge): an item tint source, written from the mod's calls.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor
{
	int func_186726_a(ItemStack stack, int tintIndex);
}
