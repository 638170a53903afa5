/*
 * Runs CraftTweaker script calls through CraftTweakerAPI.call and checks each recipe manager
 * returns what was added.
 */
package dalrolin.minetweaker;

import static org.junit.Assert.*;

import crafttweaker.CraftTweakerAPI;
import dalrolin.common.crafting.*;
import dalrolin.common.item.FPItems;
import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.Test;

// With CraftTweaker loaded, scripts add crusher, furnace, neon furnace and assembly recipes.
public class MinetweakerBridgeTest
{
	@Test
	public void scriptsAddRecipes()
	{
		MinetweakerBridge.init();
		// Before CraftTweaker is marked loaded, a call with no arguments must throw
		// IllegalArgumentException, which call gives for an unregistered class or a method without
		// a match by name and argument count.
		try
		{
			CraftTweakerAPI.call("mods.fp.Crusher", "addRecipe");
			fail();
		}
		catch(IllegalArgumentException e)
		{
		}
		Loader.instance().setModLoaded("crafttweaker", true);
		Launcher.start(Side.SERVER);
		ItemStack a = new ItemStack(FPItems.ram, 1, 3), b = new ItemStack(FPItems.core, 1, 5);
		CraftTweakerAPI.call("mods.fp.Crusher", "addRecipe", a, b);
		CraftTweakerAPI.call("mods.fp.IndustrialFurnace", "addRecipe", b, new ItemStack[]{a, a});
		CraftTweakerAPI.call("mods.fp.NeonFurnace", "addRecipe", 4, b, new ItemStack[]{a});
		CraftTweakerAPI.call("mods.fp.Assembly", "addRecipe", b, new ItemStack[]{a, a, a});
		// The middle stack holds 2, and each lookup is still expected to find its recipe.
		ItemStack[] in = {a, new ItemStack(FPItems.ram, 2, 3), a};
		IndNeonRecipe r = FPIndustrialNeonFurnaceManager.instance.getMatchingRecipes(in)[0];
		// Compared as strings since ItemStack doesn't override equals: b from all four managers,
		// then the neon recipe's support 4.
		assertEquals(Arrays.toString(new Object[]{b, b, b, b, 4}), Arrays.toString(new Object[]{FPCrushingManager.instance.getRecipe(a).getOutput(),
				FPIndustrialFurnaceManager.instance.getMatchingRecipes(in)[0].getOutput(), FPAssemblyManager.instance.getMatchingRecipe(in).getOutput(), r.getOutput(), r.getSupport()}));
	}
}
