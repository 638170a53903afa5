// Stand-in for the game: a kind of status effect.
package net.minecraft.potion;

public class Potion
{
	protected Potion(boolean isBadEffect, int liquidColor)
	{
	}
}
