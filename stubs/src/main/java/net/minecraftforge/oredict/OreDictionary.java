// Stand-in for the game: Forge's ore dictionary.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<NonNullList<ItemStack>>();

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore)); // damage 0, as Forge
	}

	public static void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore)); // damage 0, as Forge
	}

	// as Forge: an empty stack is not registered
	public static synchronized void registerOre(String name, ItemStack ore)
	{
		if(!ore.func_190926_b())
			idToStack.get(getOreID(name)).add(ore.func_77946_l());
	}

	public static synchronized int getOreID(String name)
	{
		Integer id = nameToId.get(name);
		if(id == null)
		{
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(NonNullList.<ItemStack>func_191196_a());
		}
		return id;
	}

	public static synchronized String getOreName(int id)
	{
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	public static synchronized String[] getOreNames()
	{
		return idToName.toArray(new String[0]);
	}

	// the live list; a new name gets an empty one, as Forge
	public static synchronized NonNullList<ItemStack> getOres(String name)
	{
		return idToStack.get(getOreID(name));
	}

	// the ids holding a stack that matches (itemMatches, not strict)
	public static synchronized int[] getOreIDs(ItemStack stack)
	{
		int[] ids = new int[0];
		if(stack.func_190926_b())
			return ids;
		for(int id = 0; id < idToStack.size(); id++)
			for(ItemStack ore : idToStack.get(id))
				if(itemMatches(ore, stack, false))
				{
					ids = Arrays.copyOf(ids, ids.length + 1);
					ids[ids.length - 1] = id;
					break;
				}
		return ids;
	}

	// as Forge: the same item, and the same damage or (not strict) the target's WILDCARD_VALUE
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		return target.func_77973_b() == input.func_77973_b() && (target.func_77952_i() == WILDCARD_VALUE && !strict || target.func_77952_i() == input.func_77952_i());
	}
}
