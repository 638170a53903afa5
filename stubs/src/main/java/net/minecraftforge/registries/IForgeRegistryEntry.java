// Stand-in for the game: Forge's registry entry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name)
		{
			if(registryName != null)
				throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
			registryName = name;
			return (T)this;
		}

		// stand-in: a name without a domain gets "minecraft", as ResourceLocation does
		public final T setRegistryName(String name)
		{
			// Forge instead gives a name without a domain the active mod's id.
			return setRegistryName(new ResourceLocation(name));
		}

		public final T setRegistryName(String domain, String name)
		{
			return setRegistryName(new ResourceLocation(domain, name));
		}

		public final ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}
