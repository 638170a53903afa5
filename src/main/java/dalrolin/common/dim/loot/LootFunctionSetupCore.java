/*
 * Loot table function that sets each generated stack's damage value to a random number from 0 to
 * 7, which picks one of the eight core kinds. Its nested Serializer ties it to the id
 * fp:setup_core and stores nothing beyond the loot conditions.
 */
package dalrolin.common.dim.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

/**
 * Gives the stack a random kind of core, one of 8.
 */
public class LootFunctionSetupCore extends LootFunction
{
	public LootFunctionSetupCore(LootCondition[] conditions)
	{
		super(conditions);
	}

	@Override
	public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context)
	{
		// nextInt(8) returns 0 to 7 inclusive. The stack is changed in place, and the same stack
		// is returned.
		stack.func_77964_b(rand.nextInt(8));
		return stack;
	}
	
	public static class Serializer extends LootFunction.Serializer<LootFunctionSetupCore>
	{
		public Serializer()
		{
			super(new ResourceLocation("fp", "setup_core"), LootFunctionSetupCore.class);
		}

		/**
		 * There are no options, so nothing is written.
		 */
		@Override
		public void func_186532_a(JsonObject object, LootFunctionSetupCore function, JsonSerializationContext context)
		{
		}

		@Override
		public LootFunctionSetupCore func_186530_b(JsonObject object, JsonDeserializationContext context, LootCondition[] conditions)
		{
			// Only the conditions carry over, because the JSON holds nothing else for this
			// function.
			return new LootFunctionSetupCore(conditions);
		}
	}
}
