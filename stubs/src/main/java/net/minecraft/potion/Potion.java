// Stand-in for the game: a kind of status effect.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
	private final boolean field_76418_K;
	private final int field_76414_N;
	private String field_76416_I = "";

	protected Potion(boolean isBadEffect, int liquidColor)
	{
		field_76418_K = isBadEffect;
		field_76414_N = liquidColor;
	}

	public Potion func_76390_b(String name)
	{
		field_76416_I = name;
		return this;
	}
}
