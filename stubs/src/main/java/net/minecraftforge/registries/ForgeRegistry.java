// Stand-in for the game: Forge's registry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

// stand-in: one store serves both Forge's view and the game's (Item.field_150901_e)
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V>
{
	public synchronized void register(V value)
	{
		ResourceLocation key = value.getRegistryName();
		if(key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		if(field_82596_a.containsKey(key) || field_148758_b.containsKey(value))
			throw new IllegalArgumentException("The object " + value + " or the name " + key + " is registered already");
		func_82595_a(key, value);
	}

	@SafeVarargs
	public final void registerAll(V... values)
	{
		for(V v : values)
			register(v);
	}

	// null when missing
	public V getValue(ResourceLocation key)
	{
		return func_82594_a(key);
	}

	// a copy, so other threads may register meanwhile
	public synchronized List<V> getValues()
	{
		return new ArrayList<V>(field_82596_a.values());
	}
}
