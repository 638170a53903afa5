/*
 * Crushing recipes map one input stack to an output and are kept in a single shared list. Recipes
 * come from three sources: the bundled JSON read by init, a background thread started by init that
 * pairs every gem, ore, ingot or crystal dictionary entry with the first matching dust entry, and
 * getRecipe, which builds and stores a dust recipe when no stored recipe matches. Because the
 * thread keeps adding while getRecipe iterates, the list is copy-on-write, so each lookup walks a
 * snapshot. All of these methods work on the static instance.
 */
package dalrolin.common.crafting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.common.FPLog;
import dalrolin.common.FPMain;
import dalrolin.depend.api.helper.HelperJSON;
import dalrolin.depend.api.helper.HelperOreDict;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FPCrushingManager
{
	public static final FPCrushingManager instance = new FPCrushingManager();
	
	public static void addCrusherRecipe(ItemStack in, ItemStack out)
	{
		instance.addRecipe(in, out);
	}
	
	// Also filled by the background ore dictionary pass while lookups run.
	public List<CrushingRecipe> recipes = new CopyOnWriteArrayList<CrushingRecipe>();

	
	public CrushingRecipe addRecipe(ItemStack in, ItemStack out)
	{
		CrushingRecipe r = new CrushingRecipe(in, out);
		recipes.add(r);
		FPLog.logger.debug("Added Crusher Recipe %s", r);
		return r;
	}
	
	/**
	 * Returns the first stored recipe that matches, in insertion order, so JSON recipes added by
	 * init come before ore dictionary ones added later; null when nothing matches and no dust is
	 * found.
	 */
	public CrushingRecipe getRecipe(ItemStack it)
	{
		Iterator<CrushingRecipe> iter = recipes.iterator();
		while(iter.hasNext())
		{
			CrushingRecipe r = iter.next();
			if(r.matches(it))
			{
				return r;
			}
		}
		
		//fall back to a dust recipe generated from the oredict and remember it
		ItemStack dust = getDustFromItem(it);
		if(dust!=null)
		{
			// The input is copied and set to one item so the cached recipe neither shares the
			// caller's stack nor depends on its size.
			it = it.func_77946_l();
			it.func_190920_e(1);
			CrushingRecipe r = new CrushingRecipe(it, dust);
			recipes.add(r);
			return r;
		}

		return null;
	}
	
	/**
	 * Derives a dust for an item from its ore dictionary names and returns the first hit over the
	 * item's ids in order. The prefix is cut off and "dust" put in front, e.g. "oreCopper" gives
	 * "dustCopper" and a two-dust result, while "ingotCopper" gives one dust; unlike the
	 * background pass, "crystal" names are not mapped here. Returns null when no name leads to a
	 * registered dust.
	 */
	public static ItemStack getDustFromItem(ItemStack it)
	{
		int[] ids = OreDictionary.getOreIDs(it);
		
		for(int id : ids)
		{
			String oreName = OreDictionary.getOreName(id);
			
			String ore = null;
			if(oreName.startsWith("gem") || oreName.startsWith("ore"))
			{
				ore = oreName.substring(3);
			}
			else if(oreName.startsWith("ingot"))
			{
				ore = oreName.substring(5);
			}
			
			if(ore != null)
			{
				List<ItemStack> its = OreDictionary.getOres("dust" + ore);
				if(!its.isEmpty())
				{
					// A copy of the first registered dust is used so the dictionary's own stack is
					// never resized.
					ItemStack dust = its.get(0).func_77946_l();
					dust.func_190920_e(1);
					if(oreName.startsWith("ore"))
					{
						dust.func_190920_e(2);
					}
					
					return dust;
				}
			}
		}
		
		return null;
	}
	
	public static void init()
	{
		FPLog.logger.info("Setup Crusher Recipes");
		// The JSON recipes are loaded on the calling thread before the ore dictionary pass starts,
		// so they sit ahead of its recipes in the list.
		InputStream in = FPMain.class.getResourceAsStream("FPRecipes_crusher.json");
		Reader r = new InputStreamReader(in);
		loadRecipe(r);
		try
		{
			r.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		
		
		
		

		// The ore dictionary pass runs on its own thread, so init returns at once and its recipes
		// appear gradually; lookups made meanwhile may fall back to getDustFromItem.
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() 
			{				
				long ntime = System.nanoTime();
				
				for(String oreName: OreDictionary.getOreNames())
				{
					String ore = null;
					if(oreName.startsWith("gem") || oreName.startsWith("ore"))
					{
						ore = oreName.substring(3);
					}
					else if(oreName.startsWith("ingot"))
					{
						ore = oreName.substring(5);
					}
					else if(oreName.startsWith("crystal"))
					{
						ore = oreName.substring(7);
					}
					
					if(ore != null)
					{
						List<ItemStack> its = OreDictionary.getOres("dust" + ore);
						if(!its.isEmpty())
						{
							ItemStack dust = its.get(0).func_77946_l();
							dust.func_190920_e(1);
							if(oreName.startsWith("ore"))
							{
								dust.func_190920_e(2);
							}
							// Every stack registered under the source name gets its own one-item
							// recipe, and all of them share the same dust stack object.
							its = OreDictionary.getOres(oreName);
							for(ItemStack in : its)
							{
								in = in.func_77946_l();
								in.func_190920_e(1);
								CrushingRecipe r = new CrushingRecipe(in, dust);
								instance.recipes.add(r);
							}
						}
					}
				}
				
				FPLog.logger.info("Setup Crusher Recipes finised after: " + ((System.nanoTime()-ntime)/1000000D) + " ms");
			}
		}, "FP-CrushingRecipes");
		t.start();
	}
	
	public static void loadRecipe(Reader r)
	{
		
		try
		{
			Gson g = new Gson();
			
			// Any exception, including a missing file or one whose top level is not an array, is
			// printed and stops the remaining elements; recipes added before it stay.
			JsonArray arr = g.fromJson(r, JsonArray.class);
			for(int i=0; i<arr.size(); i++)
			{
				setupObject(arr.get(i));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
		
	private static void setupObject(JsonElement o) 
	{
		if(o.isJsonObject())
		{
			JsonObject obj = o.getAsJsonObject();
			
			List<ItemStack> in = HelperJSON.getItemFromJSON(obj.get("input"), false);
			List<ItemStack> out = HelperJSON.getItemFromJSON(obj.get("output"), false);
			// An element whose input or output resolves to nothing is skipped.
			if(in == null || out == null)
			{
				return;
			}
			// Only the first resolved output is used, converted by the helper; each resolved input
			// gets its own recipe.
			ItemStack itout = HelperOreDict.DalrolinConveter.getChangedItemSizeSensitiv(out.get(0));
			for(ItemStack itin : in)
			{
				addCrusherRecipe(itin, itout);
			}
		}
		else
		{
			FPLog.logger.error("Wrong JSON Type for a Recipe:  \""+o+"\"");
		}
		
	}
}
