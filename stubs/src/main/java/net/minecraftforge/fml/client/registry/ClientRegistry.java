// Stand-in for the game: Forge's client registry.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
	// stand-in: the registered bindings, for tests
	public static final List<KeyBinding> KEYS = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding key)
	{
		KEYS.add(key);
	}
}
