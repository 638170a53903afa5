/*
 * Resolves JSON into item stacks, recursing into arrays and flattening their results. An object
 * yields one stack by registry id, or, without an id, every ore-dictionary stack of a name.
 */
package dalrolin.depend.api.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class HelperJSON
{
	/**
	 * Reads {"id":"fp:core","meta":6,"size":2}, {"ore":"ingotIron","size":2} or an array of
	 * these; null when nothing resolves. With wildcard a missing meta matches every meta.
	 */
	public static List<ItemStack> getItemFromJSON(JsonElement elm, boolean wildcard)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		if(elm == null)
		{
			return null;
		}
		if(elm.isJsonArray())
		{
			for(JsonElement e : elm.getAsJsonArray())
			{
				List<ItemStack> part = getItemFromJSON(e, wildcard);
				if(part != null)
				{
					// Elements that resolve to nothing are skipped; an array made only of such
					// elements ends as null below.
					list.addAll(part);
				}
			}
		}
		else if(elm.isJsonObject())
		{
			JsonObject obj = elm.getAsJsonObject();
			int size = obj.has("size") ? obj.get("size").getAsInt() : 1;
			if(obj.has("id"))
			{
				Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(obj.get("id").getAsString()));
				if(item != null)
				{
					// With wildcard and no meta, as in {"id":"fp:core"}, the stack gets
					// OreDictionary.WILDCARD_VALUE; without wildcard it gets 0.
					int meta = obj.has("meta") ? obj.get("meta").getAsInt() : (wildcard ? OreDictionary.WILDCARD_VALUE : 0);
					list.add(new ItemStack(item, size, meta));
				}
			}
			else if(obj.has("ore"))
			{
				for(ItemStack it : OreDictionary.getOres(obj.get("ore").getAsString()))
				{
					// Copied before the count is set, so the stacks in the ore list keep their own
					// counts.
					it = it.func_77946_l();
					it.func_190920_e(size);
					list.add(it);
				}
			}
		}
		return list.isEmpty() ? null : list;
	}
}
