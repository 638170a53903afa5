// Stand-in for the game: the smelting recipes.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FurnaceRecipes
{
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();

	public static FurnaceRecipes func_77602_a()
	{
		return field_77606_a;
	}

	// stand-in: the experience is not kept; a second recipe for the same input is ignored, as in the game
	public void func_151394_a(ItemStack in, ItemStack out, float xp)
	{
		if(func_151395_a(in).func_190926_b())
			field_77604_b.put(in, out);
	}

	// by item and damage (WILDCARD_VALUE matches any, as Forge's itemMatches); the stored result itself, as in the game
	public ItemStack func_151395_a(ItemStack stack)
	{
		for(Map.Entry<ItemStack, ItemStack> e : field_77604_b.entrySet())
			if(OreDictionary.itemMatches(e.getKey(), stack, false))
				return e.getValue();
		return ItemStack.field_190927_a;
	}
}
