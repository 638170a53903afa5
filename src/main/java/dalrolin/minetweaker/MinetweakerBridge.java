/*
 * Exposes recipe registration to CraftTweaker scripts. When the crafttweaker mod is loaded, init
 * registers four ZenScript classes. Each of their static addRecipe methods converts the script's
 * IItemStack arguments to Minecraft stacks with CraftTweakerMC.getItemStack and passes them to a
 * recipe manager. toStacks keeps the length and order of the input array. When crafttweaker is
 * absent, init registers nothing.
 */
package dalrolin.minetweaker;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Lets CraftTweaker scripts add recipes, e.g. mods.fp.Crusher.addRecipe(<minecraft:stone>, <minecraft:gravel>).
 */
public class MinetweakerBridge
{
	public static void init()
	{
		if(Loader.isModLoaded("crafttweaker"))
		{
			register();
		}
	}
	
	// kept apart so CraftTweaker's classes are only touched when it is loaded
	private static void register()
	{
		CraftTweakerAPI.registerClass(Crusher.class);
		CraftTweakerAPI.registerClass(IndustrialFurnace.class);
		CraftTweakerAPI.registerClass(NeonFurnace.class);
		CraftTweakerAPI.registerClass(Assembly.class);
	}
	
	private static ItemStack[] toStacks(IItemStack[] in)
	{
		ItemStack[] out = new ItemStack[in.length];
		for(int i = 0; i < in.length; i++)
			out[i] = CraftTweakerMC.getItemStack(in[i]);
		return out;
	}
	
	@ZenRegister
	@ZenClass("mods.fp.Crusher")
	public static class Crusher
	{
		@ZenMethod
		public static void addRecipe(IItemStack in, IItemStack out)
		{
			// The crusher takes the input first and the output second, the reverse of the other
			// three classes.
			FPCrushingManager.addCrusherRecipe(CraftTweakerMC.getItemStack(in), CraftTweakerMC.getItemStack(out));
		}
	}
	
	@ZenRegister
	@ZenClass("mods.fp.IndustrialFurnace")
	public static class IndustrialFurnace
	{
		@ZenMethod
		public static void addRecipe(IItemStack out, IItemStack[] in)
		{
			// The output comes first, then the inputs as one array.
			FPIndustrialFurnaceManager.addRecipe(CraftTweakerMC.getItemStack(out), toStacks(in));
		}
	}
	
	@ZenRegister
	@ZenClass("mods.fp.NeonFurnace")
	public static class NeonFurnace
	{
		@ZenMethod
		public static void addRecipe(int support, IItemStack out, IItemStack[] in)
		{
			// support goes through unchanged; its meaning is left to
			// FPIndustrialNeonFurnaceManager.
			FPIndustrialNeonFurnaceManager.addRecipe(support, CraftTweakerMC.getItemStack(out), toStacks(in));
		}
	}
	
	@ZenRegister
	@ZenClass("mods.fp.Assembly")
	public static class Assembly
	{
		// needs three inputs, one per slot
		@ZenMethod
		public static void addRecipe(IItemStack out, IItemStack[] in)
		{
			// Unlike the other managers, this one is reached through its instance field.
			FPAssemblyManager.instance.addRecipe(CraftTweakerMC.getItemStack(out), toStacks(in));
		}
	}
}
