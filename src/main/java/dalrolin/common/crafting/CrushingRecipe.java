/*
 * A single crusher recipe. The input is matched by item, by damage and by a minimum count, and the
 * output is handed out as a fresh copy each time.
 */
package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CrushingRecipe
{
	private ItemStack input;
	private ItemStack output;
	
	public CrushingRecipe(ItemStack in, ItemStack out)
	{
		// Copying means later changes to the caller's stacks do not reach the recipe.
		input = in.func_77946_l();
		output = out.func_77946_l();
	}
	
	/**
	 * Same item, same damage (or a wildcard input) and at least the input's count.
	 */
	public boolean matches(ItemStack it)
	{
		return OreDictionary.itemMatches(input, it, false) && it.func_190916_E() >= input.func_190916_E();
	}
	
	public ItemStack getInput()
	{
		// Returns the stored stack itself, so changing it changes the recipe.
		return input;
	}
	
	public ItemStack getOutput()
	{
		return output.func_77946_l();
	}
	
	@Override
	public String toString()
	{
		return "Crusher: " + input + " to " + output;
	}
}
