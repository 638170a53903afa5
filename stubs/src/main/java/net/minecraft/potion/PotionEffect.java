// Stand-in for the game: an active status effect.
package net.minecraft.potion;

public class PotionEffect
{
	private final Potion field_188420_b;

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		field_188420_b = potion;
	}

	public Potion func_188419_a()
	{
		return field_188420_b;
	}
}
