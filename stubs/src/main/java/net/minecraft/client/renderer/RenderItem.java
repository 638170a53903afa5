// Stand-in for the game (Minecraft 1.12.2 / Forge): the item renderer (draws nothing), written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem
{
	public void func_180450_b(ItemStack stack, int x, int y)
	{
	}
}
