// Stand-in for the game: the loot tables by name.
package net.minecraft.world.storage.loot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

public class LootTableManager
{
	private final Map<ResourceLocation, LootTable> tables = new ConcurrentHashMap<ResourceLocation, LootTable>();

	// stand-in: the game reads tables from data files; here a test registers them
	public void register(ResourceLocation name, LootTable table)
	{
		tables.put(name, table);
	}

	public LootTable func_186521_a(ResourceLocation name)
	{
		LootTable table = tables.get(name);
		return table == null ? LootTable.field_186464_a : table;
	}
}
