// Stand-in for the game (Minecraft 1.12.2 / Forge): kinds of slot clicks, written from the mod's calls.
package net.minecraft.inventory;

public enum ClickType
{
	PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL;
}
