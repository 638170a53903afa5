// Stand-in for the game: the vanilla status effects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

// Bootstrap.func_151354_b() registers these as "minecraft:<name>"
public class MobEffects
{
	public static final Potion field_76424_c = make(false, "moveSpeed", "speed");
	public static final Potion field_76428_l = make(false, "regeneration", "regeneration");
	public static final Potion field_76436_u = make(true, "poison", "poison");

	private static Potion make(boolean bad, String name, String id)
	{
		return new Potion(bad, 0)
		{
		}.func_76390_b("effect." + name).setRegistryName(id);
	}
}
