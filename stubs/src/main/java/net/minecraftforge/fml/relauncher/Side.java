// Stand-in for the game: the physical side.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
