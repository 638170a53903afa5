// Stand-in for the game: an active status effect.
package net.minecraft.potion;

public class PotionEffect
{
	private final Potion field_188420_b;
	private final int field_76460_b;
	private final int field_76461_c;

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		field_188420_b = potion;
		field_76460_b = duration;
		field_76461_c = amplifier;
	}

	public Potion func_188419_a()
	{
		return field_188420_b;
	}
}
