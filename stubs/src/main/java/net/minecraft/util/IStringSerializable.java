// Stand-in for the game (Minecraft 1.12.2 / Forge): a value with a name for block states, written from the mod's calls.
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
