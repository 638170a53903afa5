/*
 * Neon furnace recipes differ from the industrial furnace ones by a required support value stored
 * with each recipe. Entries are read from a bundled JSON file in which each object needs a
 * "support" number, and inputs given as alternatives are expanded into every combination.
 * getMatchingRecipes checks all recipes against the slots, falls back to smelting results, sorts
 * by input count and records the touched slots for one later getAndClearUses call.
 */
package dalrolin.common.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dalrolin.common.FPLog;
import dalrolin.common.FPMain;
import dalrolin.depend.api.helper.HelperJSON;
import dalrolin.depend.api.helper.HelperOreDict;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class FPIndustrialNeonFurnaceManager 
{
	public static FPIndustrialNeonFurnaceManager instance = new FPIndustrialNeonFurnaceManager();
	public ArrayList<IndNeonRecipe> recipes = new ArrayList<IndNeonRecipe>();
	
	/**
	 * The parameter order differs from the instance method: support comes first here and last
	 * there.
	 */
	public static void addRecipe(int support, ItemStack out, ItemStack... in)
	{
		instance.addNeonIndRecipe(out, in, support);
	}
	
	public ArrayList<IndNeonRecipe> getRecipes()
	{
		return new ArrayList<IndNeonRecipe>(recipes);
	}
	
	public IndNeonRecipe addNeonIndRecipe(ItemStack out, ItemStack[] in, int support)
	{
		IndNeonRecipe r = new IndNeonRecipe(support, out, in);
		recipes.add(r);
		FPLog.logger.debug(r.toString());
		return r;
	}
	
	public IndNeonRecipe[] getMatchingRecipes(ItemStack[] in)
	{
		ArrayList<IndNeonRecipe> l = new ArrayList<IndNeonRecipe>();
		// One array serves all recipes tested, so slots claimed by a recipe that later failed also
		// stay marked.
		boolean[] uses = new boolean[in.length];
		for(IndNeonRecipe rec : recipes)
		{
			if(rec.match(in, uses))
				l.add(rec);
		}
		// Smelting results are tried only when no own recipe matched. Each such fallback recipe
		// has one input, one item of its slot, and needs support 0.
		if(l.isEmpty())
		{
			for(int i=0; i<in.length; i++) 
			{
				if(in[i]==null || in[i].func_190926_b())
					continue;
				
				ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(in[i]);
				if(out!=null && !out.func_190926_b())
				{
					uses[i] = true;
					// The fallback input is a fresh one-item stack of the slot's item and damage
					// value, dropping any other data the slot stack holds.
					IndNeonRecipe rec = new IndNeonRecipe(0, HelperOreDict.DalrolinConveter.getChangedItem(out), new ItemStack(in[i].func_77973_b(), 1, in[i].func_77952_i()));
					l.add(rec);
				}
			}
		}
		if(!l.isEmpty())
		{
			// Recipes with fewer inputs come first.
			Collections.sort(l, new Comparator<IndNeonRecipe>() {
				@Override
				public int compare(IndNeonRecipe o1, IndNeonRecipe o2) 
				{
					return o1.input.length - o2.input.length;
				}
			});
		}
		this.uses = uses;	
		return l.toArray(new IndNeonRecipe[l.size()]);
	}
	
	private boolean[] uses;
	
	/**
	 * Hands out a copy and resets the field; without a preceding lookup it returns an all-false
	 * array of length 3.
	 */
	public boolean[] getAndClearUses()
	{
		if(uses != null)
		{
			boolean[] usesB = Arrays.copyOf(uses, uses.length);
			uses = null;
			return usesB;
		}
		else
			return new boolean[3];
	}
	
	public static void init()
	{
		try
		{
			FPLog.logger.info("Setup Industrial NeonFurnace Recipes");
			InputStream in = FPMain.class.getResourceAsStream("FPRecipes_indNeonFurn.json");
			Reader r = new InputStreamReader(in);
			loadRecipe(r);
			r.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	public static void loadRecipe(Reader f)
	{
		
		try
		{
			Gson g = new Gson();
			
			// An exception from any element, such as a missing "support" value, ends the loop, and
			// the remaining elements are not read.
			JsonArray json = g.fromJson(f, JsonArray.class);
	
			for(int i=0;i<json.size();i++)
			{
				JsonObject obj = json.get(i).getAsJsonObject();
				decodeJsonPart(obj);
			}
			
			
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
		
	public static void decodeJsonPart(JsonObject obj)
	{
		List<ItemStack> lout = HelperJSON.getItemFromJSON(obj.get("output"), false);
		if(lout!=null)
		{
			JsonArray array = obj.get("input").getAsJsonArray();
			List<ItemStack>[] its = new List[array.size()];
			for(int i=0;i<array.size();i++)
			{
				its[i] = HelperJSON.getItemFromJSON(array.get(i), false);
				if(its[i] == null)
				{
					return;
				}
			}
			// Read only after all inputs resolved; the one value applies to every combination
			// produced from this entry.
			int support = obj.getAsJsonPrimitive("support").getAsInt();
			
			for(ItemStack out : lout)
				addAllRecipes(0, its, out, new ItemStack[array.size()], support);
		}
		
	}
	

	/**
	 * Builds combinations depth-first: position n takes each alternative in turn and the last
	 * position adds a recipe, so alternatives of sizes 2 and 2 add four recipes per output. The
	 * content array is overwritten on each step, and reusing it works because the recipe
	 * constructor copies it.
	 */
	private static void addAllRecipes(int n, List<ItemStack>[] it, ItemStack out, ItemStack[] content, int support)
	{		
		for(int i=0;i<it[n].size();i++)
		{
			content[n] = it[n].get(i);
			if(n+1<it.length)
				addAllRecipes(n+1, it, out, content, support);
			else
				instance.addNeonIndRecipe(out, content, support);
		}
	}
}
