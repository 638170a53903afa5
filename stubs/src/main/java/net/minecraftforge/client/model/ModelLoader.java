// Stand-in for the game: Forge's model loader (remembers the item models).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
	// stand-in: "<item registry name>@<meta>" -> model, for tests
	public static final Map<String, ModelResourceLocation> MODELS = new HashMap<String, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
	{
		MODELS.put(item.getRegistryName() + "@" + meta, model);
	}
}
