// Stand-in for the game: a loot table.
// A list of stacks, each with its functions, instead of the game's pools.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class LootTable
{
	public static final LootTable field_186464_a = new LootTable();
	private final List<ItemStack> stacks = new ArrayList<ItemStack>();
	private final List<LootFunction[]> functions = new ArrayList<LootFunction[]>();

	// stand-in: adds one entry; a test builds its tables with this
	public LootTable addEntry(ItemStack stack, LootFunction... fns)
	{
		stacks.add(stack);
		functions.add(fns);
		return this;
	}

	// each entry, its functions applied, goes into a random empty slot; what does not fit is lost, as in the game
	public void func_186460_a(IInventory inv, Random rand, LootContext context)
	{
		List<Integer> empty = new ArrayList<Integer>();
		for(int i = 0; i < inv.func_70302_i_(); i++)
			if(inv.func_70301_a(i).func_190926_b())
				empty.add(i);
		for(int i = 0; i < stacks.size() && !empty.isEmpty(); i++)
		{
			ItemStack stack = stacks.get(i).func_77946_l();
			for(LootFunction f : functions.get(i))
				stack = f.func_186553_a(stack, rand, context);
			if(!stack.func_190926_b())
				inv.func_70299_a(empty.remove(rand.nextInt(empty.size())), stack);
		}
	}
}
