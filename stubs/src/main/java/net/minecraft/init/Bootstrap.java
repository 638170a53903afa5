// Stand-in for the game: the game's start-up registration.
package net.minecraft.init;

import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public class Bootstrap
{
	private static boolean field_151355_a;

	// idempotent: vanilla blocks (with their items), items and Forge's vanilla ore names
	public static synchronized void func_151354_b()
	{
		if(field_151355_a)
			return;
		field_151355_a = true;
		Blocks.registerVanilla();
		ForgeRegistries.ITEMS.registerAll(Items.field_190931_a, Items.field_151042_j, Items.field_151043_k, Items.field_151044_h, Items.field_151068_bn, Items.field_151028_Y, Items.field_151030_Z, Items.field_151165_aa, Items.field_151167_ab);
		// Only six ore names are given, while Forge registers many more vanilla ones, such as
		// gemDiamond.
		OreDictionary.registerOre("ingotIron", Items.field_151042_j);
		OreDictionary.registerOre("ingotGold", Items.field_151043_k);
		OreDictionary.registerOre("oreIron", Blocks.field_150366_p);
		OreDictionary.registerOre("oreGold", Blocks.field_150352_o);
		OreDictionary.registerOre("oreCoal", Blocks.field_150365_q);
		OreDictionary.registerOre("oreDiamond", Blocks.field_150482_ag);
	}
}
