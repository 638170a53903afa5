// Stand-in for the game (Minecraft 1.12.2 / Forge): the physical side, written from the mod's calls.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
