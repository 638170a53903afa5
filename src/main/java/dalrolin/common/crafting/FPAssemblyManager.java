/*
 * Holds the assembly recipe list in one shared instance and fills it at startup from a bundled
 * JSON resource plus two fixed AssemblyDualRecipe entries. init reads the resource, loadRecipe
 * parses the top-level array, setupObject resolves each element's output and per-slot candidate
 * lists through HelperJSON, and addRecipes expands the combinations into separate AssemblyRecipe
 * objects. Lookups scan the list in insertion order, so JSON recipes are tried before the two
 * added by hand.
 */
package dalrolin.common.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.common.FPLog;
import dalrolin.common.FPMain;
import dalrolin.common.item.FPItems;
import dalrolin.depend.api.helper.HelperJSON;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FPAssemblyManager
{
	public static final FPAssemblyManager instance = new FPAssemblyManager();
	public ArrayList<AssemblyRecipe> recipes = new ArrayList<AssemblyRecipe>();
	
	/**
	 * Returns the first recipe in list order whose matches accepts in, or null when none does.
	 */
	public AssemblyRecipe getMatchingRecipe(ItemStack[] in)
	{
		for(AssemblyRecipe r : recipes)
		{
			if(r.matches(in))
			{
				return r;
			}
		}
		return null;
	}
	
	public AssemblyRecipe addRecipe(ItemStack out, ItemStack[] in)
	{
		AssemblyRecipe rec = new AssemblyRecipe(out, in);
		recipes.add(rec);
		FPLog.logger.debug(rec.toString());
		return rec;
	}
	
	public static void loadRecipe(Reader r)
	{
		try
		{
			Gson g = new Gson();
			// Any exception while parsing or inside setupObject ends the whole load: elements
			// before the failing one stay registered and later ones are skipped.
			JsonArray arr = g.fromJson(r, JsonArray.class);
			for(int i = 0; i < arr.size(); i++)
			{
				setupObject(arr.get(i));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Each element needs an "output" item and an "input" array with one item list per slot. If the
	 * output or any input resolves to null, the whole element is skipped.
	 */
	private static void setupObject(JsonElement o)
	{
		if(o.isJsonObject())
		{
			JsonObject obj = o.getAsJsonObject();
			List<ItemStack> out = HelperJSON.getItemFromJSON(obj.get("output"), false);
			if(out == null)
			{
				return;
			}
			// A missing input key throws here, and a zero-length input array throws once
			// addRecipes reads in[0]; either aborts the load in loadRecipe.
			JsonArray arr = obj.get("input").getAsJsonArray();
			@SuppressWarnings("unchecked")
			List<ItemStack>[] in = new List[arr.size()];
			for(int i = 0; i < arr.size(); i++)
			{
				in[i] = HelperJSON.getItemFromJSON(arr.get(i), false);
				if(in[i] == null)
				{
					return;
				}
			}
			for(ItemStack it : out)
			{
				// Each output candidate gets its own full expansion, so two outputs with input
				// lists of sizes 2, 1 and 3 give 2 × 6 = 12 recipes.
				addRecipes(it, in, 0, new ItemStack[arr.size()]);
			}
		}
		else
		{
			FPLog.logger.error("Wrong JSON Type for a Recipe:  \"" + o + "\"" );
		}
	}
	
	// registers one recipe for every combination of the possible input items
	private static void addRecipes(ItemStack out, List<ItemStack>[] in, int pos, ItemStack[] content )
	{
		// Depth-first over slots: pos tries each candidate for its slot and recurses, and at the
		// last slot the filled content is registered. content is reused across branches; this
		// works because the AssemblyRecipe constructor stores entries in its own new array. An
		// empty candidate list at any slot yields no recipes for that output.
		for(int i = 0; i < in[pos].size(); i++ )
		{
			content[pos] = in[pos].get(i);
			if(pos+1 < in.length)
			{
				addRecipes(out, in, pos+1, content);
			}
			else
			{
				instance.addRecipe(out, content);
			}
		}
	}
	
	public static void init()
	{		
		try
		{
			FPLog.logger.info("Setup Assermply Recipes");
			// The resource is looked up relative to FPMain's package; if it is absent, the reader
			// constructor throws, the catch prints it, and the two hand-written recipes below are
			// still added.
			InputStream in = FPMain.class.getResourceAsStream("FPRecipes_assembly.json");
			Reader r = new InputStreamReader(in);
			loadRecipe(r);
			r.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		//special Recipe
		instance.recipes.add(new AssemblyDualRecipe
				(new ItemStack(FPItems.core, 1, 7), 
				new ItemStack[]{
						new ItemStack(FPItems.core, 1, 6),
						new ItemStack(FPItems.tools, 1, 8),
						new ItemStack(FPItems.core, 1, 6)
						}));
		
		instance.recipes.add(new AssemblyDualRecipe
				(new ItemStack(FPItems.ram, 1, 7), 
				new ItemStack[]{
						new ItemStack(FPItems.ram, 1, 6),
						new ItemStack(FPItems.tools, 1, 10),
						new ItemStack(FPItems.ram, 1, 6)
						}));
	}

}
