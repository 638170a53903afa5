// Stand-in for the game: the vanilla status effects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
	public static final Potion field_76424_c = new Potion(false, 0)
	{
	};
	public static final Potion field_76428_l = new Potion(false, 0)
	{
	};
	public static final Potion field_76436_u = new Potion(true, 0)
	{
	};
}
