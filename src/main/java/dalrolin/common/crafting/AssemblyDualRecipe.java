package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;

/**
 * Joins two equal parts with a connector in the middle; matching and use are AssemblyRecipe's.
 */
public class AssemblyDualRecipe extends AssemblyRecipe
{
	public AssemblyDualRecipe(ItemStack out, ItemStack[] in)
	{
		super(out, in);
	}
}
