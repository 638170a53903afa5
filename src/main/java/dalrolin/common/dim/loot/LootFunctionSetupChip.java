/*
 * Loot function that sets a stack's damage to a random value from 0 to 9. Its serializer names it
 * fp:setup_chip, and it has no settings of its own beyond the conditions LootFunction already
 * handles.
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
 * Gives the stack a random kind of chip, one of 10.
 */
public class LootFunctionSetupChip extends LootFunction
{
	public LootFunctionSetupChip(LootCondition[] conditions)
	{
		super(conditions);
	}

	@Override
	public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context)
	{
		// nextInt(10) gives 0 to 9, each value equally likely; the stack is changed in place and
		// then returned.
		stack.func_77964_b(rand.nextInt(10));
		return stack;
	}
	
	public static class Serializer extends LootFunction.Serializer<LootFunctionSetupChip>
	{
		public Serializer()
		{
			super(new ResourceLocation("fp", "setup_chip"), LootFunctionSetupChip.class);
		}

		/**
		 * Nothing is written, since the function holds no settings of its own.
		 */
		@Override
		public void func_186532_a(JsonObject object, LootFunctionSetupChip function, JsonSerializationContext context)
		{
		}

		@Override
		public LootFunctionSetupChip func_186530_b(JsonObject object, JsonDeserializationContext context, LootCondition[] conditions)
		{
			// Reading likewise needs only the conditions that were already parsed.
			return new LootFunctionSetupChip(conditions);
		}
	}
}
