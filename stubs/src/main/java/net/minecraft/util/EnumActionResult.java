// Stand-in for the game (Minecraft 1.12.2 / Forge): the outcome of using an item, written from the mod's calls.
package net.minecraft.util;

public enum EnumActionResult
{
	SUCCESS, PASS, FAIL
}
