// Stand-in for the game: a kind of damage.
package net.minecraft.util;

public class DamageSource
{
	public DamageSource(String type)
	{
	}
}
