// Stand-in for the game: Forge's registry.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge's IForgeRegistry, this stub does not extend Iterable, so a for-each loop over a
 * registry won't compile.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	V getValue(ResourceLocation key);

	List<V> getValues();
}
