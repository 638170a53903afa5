// Stand-in for the game: the registry of loot functions.
package net.minecraft.world.storage.loot.functions;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class LootFunctionManager
{
	private static final Map<ResourceLocation, LootFunction.Serializer<?>> BY_NAME = new HashMap<ResourceLocation, LootFunction.Serializer<?>>();

	/**
	 * Unlike the game, a function class registered twice is not refused here.
	 */
	public static synchronized <T extends LootFunction> void func_186582_a(LootFunction.Serializer<? extends T> serializer)
	{
		if(BY_NAME.containsKey(serializer.func_186529_a()))
			throw new IllegalArgumentException("Can't re-register item function name " + serializer.func_186529_a());
		BY_NAME.put(serializer.func_186529_a(), serializer);
	}

	public static synchronized LootFunction.Serializer<?> func_186583_a(ResourceLocation name)
	{
		LootFunction.Serializer<?> serializer = BY_NAME.get(name);
		if(serializer == null)
			throw new IllegalArgumentException("Unknown loot item function '" + name + "'");
		return serializer;
	}
}
