// Stand-in for the game (Minecraft 1.12.2 / Forge): the two hands, written from the mod's calls.
package net.minecraft.util;

public enum EnumHand
{
	MAIN_HAND, OFF_HAND
}
