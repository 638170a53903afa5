/*
 * Looks up the loot functions fp:setup_chip, fp:setup_core and fp:setup_ram by name and applies
 * each 300 times to a chip stack. It collects the values the results return from func_77952_i and
 * checks how many there are and that they leave no gaps.
 */
package dalrolin.common.dim.loot;

import static org.junit.Assert.assertEquals;

import dalrolin.common.item.FPItems;
import java.util.BitSet;
import java.util.Random;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.Test;

public class LootFunctionSetupChipTest
{
	// each, read by its name, picks every kind of its item and no other
	@Test
	public void kindsInRange()
	{
		Launcher.start(Side.SERVER);
		// A fixed seed makes the 300 draws repeatable, so the counts can't fail by chance.
		Random rand = new Random(1);
		for(String name : new String[]{"chip", "core", "ram"})
		{
			LootFunction f = LootFunctionManager.func_186583_a(new ResourceLocation("fp:setup_" + name)).func_186530_b(null, null, null);
			BitSet seen = new BitSet();
			for(int n = 0; n < 300; n++)
				seen.set(f.func_186553_a(new ItemStack(FPItems.chip), rand, null).func_77952_i());
			// Chip must yield 10 distinct values, core and RAM 8.
			assertEquals(name.equals("chip") ? 10 : 8, seen.cardinality());
			// length equals cardinality only when the set is exactly 0 up to count minus 1, e.g.
			// {0..9} gives 10 and 10.
			assertEquals(seen.length(), seen.cardinality());
		}
	}
}
