// Stand-in for the game: a loot function.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction
{
	/**
	 * The conditions are dropped here; the game keeps them.
	 */
	protected LootFunction(LootCondition[] conditions)
	{
	}

	public abstract ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context);

	public abstract static class Serializer<T extends LootFunction>
	{
		private final ResourceLocation name;

		/**
		 * Drops the function class, which the game keeps.
		 */
		protected Serializer(ResourceLocation name, Class<T> functionClass)
		{
			this.name = name;
		}

		public ResourceLocation func_186529_a()
		{
			return name;
		}

		public abstract void func_186532_a(JsonObject object, T function, JsonSerializationContext context);

		public abstract T func_186530_b(JsonObject object, JsonDeserializationContext context, LootCondition[] conditions);
	}
}
