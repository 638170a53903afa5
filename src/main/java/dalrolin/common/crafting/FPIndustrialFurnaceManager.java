/*
 * Industrial furnace recipes have several inputs and one output, are read from a bundled JSON file
 * and are searched against a machine's slots. getMatchingRecipes tests every recipe, falls back to
 * plain smelting results when none match, sorts by input count and stores which slots were
 * touched. getAndClearUses hands that record out once, so it must follow the lookup it belongs to.
 * JSON entries whose inputs are lists of alternatives are expanded into one recipe per
 * combination.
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

public class FPIndustrialFurnaceManager 
{

	public static FPIndustrialFurnaceManager instance = new FPIndustrialFurnaceManager();
	public ArrayList<IndRecipe> recipes = new ArrayList<IndRecipe>();
	
	public static void addRecipe(ItemStack out, ItemStack... in)
	{
		instance.addIndRecipe(out, in);
	}
	
	/**
	 * Returns a copy of the list, so callers can iterate or change it without touching the
	 * registered recipes.
	 */
	public ArrayList<IndRecipe> getRecipes()
	{
		return new ArrayList<IndRecipe>(recipes);
	}
	
	public IndRecipe addIndRecipe(ItemStack out, ItemStack[] in)
	{	
		IndRecipe r = new IndRecipe(out, in);
		recipes.add(r);
		FPLog.logger.debug(r.toString());
		return r;
	}
	
	public IndRecipe[] getMatchingRecipes(ItemStack[] in)
	{
		ArrayList<IndRecipe> l = new ArrayList<IndRecipe>();
		// Shared by all recipes checked, so a slot is marked if any recipe, matching or not,
		// claimed it during its test.
		boolean[] uses = new boolean[in.length];
		for(IndRecipe rec : recipes)
		{
			if(rec.match(in, uses))
				l.add(rec);
		}
		if(l.isEmpty())
		{
			// One single-input recipe is made per non-empty slot that has a smelting result, so
			// three smeltable slots give three recipes.
			for(int i=0; i<in.length; i++) 
			{
				if(in[i]==null || in[i].func_190926_b())
					continue;
				
				ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(in[i]);
				if(out!=null && !out.func_190926_b())
				{
					uses[i] = true;
					ItemStack it = HelperOreDict.DalrolinConveter.getChangedItemSizeSensitiv(out);
					IndRecipe rec = new IndRecipe(it, in[i]);
					l.add(rec);
				}
			}
		}
		if(!l.isEmpty())
		{
			// Fewest inputs first.
			Collections.sort(l, new Comparator<IndRecipe>() {
				@Override
				public int compare(IndRecipe o1, IndRecipe o2) 
				{
					return o1.input.length - o2.input.length;
				}
			});
		}
		// Kept until getAndClearUses reads it; a later lookup overwrites it.
		this.uses = uses;	
		return l.toArray(new IndRecipe[l.size()]);
	}
	
	private boolean[] uses;
	
	/**
	 * Returns a copy and clears the field, so a second call without a new lookup gets a fresh
	 * all-false array of length 3.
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
	
	
	public static void loadRecipe(Reader f)
	{
		
		try
		{
			Gson g = new Gson();
			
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

		for(Object o : instance.recipes)
		{
			FPLog.logger.debug(o);
		}
	}
		
	/**
	 * An entry is dropped when its output resolves to null or any input position does; otherwise
	 * every output gets every input combination.
	 */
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
			
			for(ItemStack out : lout)
				addAllRecipes(0, its, out, new ItemStack[array.size()]);
		}
		
	}
	
	/**
	 * Fills position n with each alternative and recurses to the next position, adding a recipe at
	 * the last one; with two alternatives at position 0 and three at position 1, six recipes are
	 * added. The same content array is reused, which works because the IndRecipe constructor
	 * copies it.
	 */
	private static void addAllRecipes(int n, List<ItemStack>[] it, ItemStack out, ItemStack[] content)
	{		
		for(int i=0;i<it[n].size();i++)
		{
			content[n] = it[n].get(i);
			if(n+1<it.length)
				addAllRecipes(n+1, it, out, content);
			else
				instance.addIndRecipe(out, content);
		}
	}
	
	public static void init()
	{
		try
		{
			FPLog.logger.info("Setup Industrial Furnace Recipes");
			InputStream in = FPMain.class.getResourceAsStream("FPRecipes_indFurn.json");
			Reader r = new InputStreamReader(in);
			loadRecipe(r);
			r.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
