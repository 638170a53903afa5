// Stand-in for the game: kinds of slot clicks.
package net.minecraft.inventory;

public enum ClickType
{
	PICKUP, QUICK_MOVE
}
