// Stand-in for the game: Forge's client registry.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
	public static void registerKeyBinding(KeyBinding key)
	{
	}
}
