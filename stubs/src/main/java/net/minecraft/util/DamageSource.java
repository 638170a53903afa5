// Stand-in for the game (Minecraft 1.12.2 / Forge): a kind of damage, written from the mod's calls.
package net.minecraft.util;

public class DamageSource
{
	public final String field_76373_n;

	public DamageSource(String type)
	{
		field_76373_n = type;
	}
}
