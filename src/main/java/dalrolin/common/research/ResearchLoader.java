/*
 * Loads the research list from a JSON resource, with each entry's list index as its id. It then
 * builds an index from item to the research that names it, so a stack lookup tests only the
 * research for that item. calcEnableMap must run after load, and again after any reload; until it
 * does, lookups use the old index.
 */
package dalrolin.common.research;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalrolin.common.FPLog;
import dalrolin.common.FPMain;
import dalrolin.depend.api.helper.HelperJSON;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ResearchLoader
{
	public static final ResearchLoader instance = new ResearchLoader();
	
	private List<Research> research = new ArrayList<Research>();
	private Map<Item, List<Research>> enableMap = new HashMap<Item, List<Research>>();
	
	/**
	 * Reads research.json beside FPMain: [{"name":..., "enables":[items as HelperJSON reads them]}].
	 * Errors are logged; the entries read before stay.
	 */
	public void load()
	{
		// The old list is dropped first, so a reload that fails keeps only what this attempt read.
		research = new ArrayList<Research>();
		// The resource is resolved relative to FPMain's package. A missing file gives a null
		// stream, which the reader constructor rejects, and the catch logs the error.
		try(Reader r = new InputStreamReader(FPMain.class.getResourceAsStream("research.json"), StandardCharsets.UTF_8))
		{
			JsonArray arr = new Gson().fromJson(r, JsonArray.class);
			for(JsonElement e : arr)
			{
				JsonObject obj = e.getAsJsonObject();
				List<ItemStack> en = HelperJSON.getItemFromJSON(obj.get("enables"), true);
				// Ids are list positions, so the third entry gets id 2. A null enables result
				// becomes an empty list.
				research.add(new Research(research.size(), obj.get("name").getAsString(), en == null ? new ArrayList<ItemStack>() : en));
			}
		}
		catch(Exception e)
		{
			FPLog.logger.error("Could not load research: %s", e);
		}
		FPLog.logger.info("Loaded %s research", research.size());
	}
	
	/**
	 * Which research enables which item.
	 */
	public void calcEnableMap()
	{
		Map<Item, List<Research>> map = new HashMap<Item, List<Research>>();
		for(Research r : research)
		{
			for(ItemStack it : r.enables)
			{
				List<Research> list = map.computeIfAbsent(it.func_77973_b(), k -> new ArrayList<Research>());
				// Skips a research already listed for the item, for example when it enables two
				// damage values of one item.
				if(!list.contains(r))
					list.add(r);
			}
		}
		// The new map replaces the old one only after it is fully built.
		enableMap = map;
	}
	
	/**
	 * The research that enable this stack, empty when none does.
	 */
	public List<Research> getEnablingResearch(ItemStack it)
	{
		List<Research> out = new ArrayList<Research>();
		// The map narrows the search by item alone. r.enables then checks the damage value as
		// well.
		List<Research> list = enableMap.get(it.func_77973_b());
		if(list != null)
		{
			for(Research r : list)
			{
				if(r.enables(it))
					out.add(r);
			}
		}
		return out;
	}
	
	public Research getResearch(int id)
	{
		// Negative ids and ids past the end give null.
		return id >= 0 && id < research.size() ? research.get(id) : null;
	}
}
