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
		if(containsKey(key) || getKey(value) != null)
			throw new IllegalArgumentException("The object " + value + " or the name " + key + " is registered already");
		func_82595_a(key, value);
	}

	@SafeVarargs
	public final void registerAll(V... values)
	{
		for(V v : values)
			register(v);
	}

	public boolean containsKey(ResourceLocation key)
	{
		return func_148741_d(key);
	}

	// null when missing
	public V getValue(ResourceLocation key)
	{
		return func_82594_a(key);
	}

	public ResourceLocation getKey(V value)
	{
		return func_177774_c(value);
	}

	public List<V> getValues()
	{
		List<V> list = new ArrayList<V>();
		for(V v : this)
			list.add(v);
		return list;
	}
}
