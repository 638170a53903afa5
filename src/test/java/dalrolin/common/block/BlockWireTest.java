/*
 * Tests the mod's wire block in the launcher's world 0. Each test lays cables in its own row, adds
 * or removes a power block next to them, and reads back each block's META(9) value as a digit
 * string. Rows sit at distinct z values two apart, so one test's cables never touch another's in
 * the shared world.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import com.mojang.realmsclient.gui.ChatFormatting;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

import org.junit.Test;

// Cables in a row at y 100 from x 0 (z 0, 2 or 4), a redstone block as power
public class BlockWireTest
{
	/**
	 * Runs when the class loads, before any instance exists, so the field initializer below gets a
	 * started world.
	 */
	static
	{
		Launcher.start(Side.SERVER);
	}

	World w = Launcher.world(0);
	/**
	 * JUnit makes a new instance for each test, so z is back to 0 unless the test sets it.
	 */
	int z;

	void set(int x, Block b, int meta)
	{
		w.func_175656_a(new BlockPos(x, 100, z), b.func_176203_a(meta));
	}

	/**
	 * Returns the value func_175687_A gives at (x, y, z); it takes y so callers can probe above
	 * the row as well as on it.
	 */
	int power(int x, int y)
	{
		return w.func_175687_A(new BlockPos(x, y, z));
	}

	/**
	 * One character per block from x = from up to but not including to, e.g. metas(0, 3) reads x
	 * 0, 1 and 2; this holds only while each value is a single digit.
	 */
	String metas(int from, int to)
	{
		String s = "";
		for(int x = from; x < to; x++)
			s += w.func_180495_p(new BlockPos(x, 100, z)).func_177229_b(FPBlocks.META(9));
		return s;
	}

	@Test
	public void networkSwitchesOnAndOff()
	{
		// Three cables with meta 1; the power block at x -1 then makes the nearest 9 and the next
		// two 8.
		for(int x = 0; x < 3; x++)
			set(x, FPBlocks.wire, 1);
		set(-1, Blocks.field_150451_bX, 0);
		assertEquals("988", metas(0, 3));
		set(-1, Blocks.field_150350_a, 0);
		// With the power gone every cable returns to 1.
		assertEquals("111", metas(0, 3));
	}

	@Test
	public void sourceCableBrokenAndNeonBetweenNetworks()
	{
		// Row z 6 keeps this test's cables apart from the rows used by the other tests.
		z = 6;
		set(-1, Blocks.field_150451_bX, 0);
		for(int x = 0; x < 4; x++)
			set(x, FPBlocks.wire, 1);
		set(0, Blocks.field_150350_a, 0);
		// Once the cable next to the power is removed, cables 1 to 3 are cut off and drop back to
		// 1.
		assertEquals("111", metas(1, 4));
		// the neon cable at 1 joins a powered network (0) and an unpowered one (2, 3)
		set(0, FPBlocks.wire, 1);
		set(1, FPBlocks.wire, 0);
		// The cable next to the power reads 9, the neon at 1 stays 0, and 2 and 3 stay 1, so the
		// neon cable passes no power into the second network.
		assertEquals("9011", metas(0, 4));
	}

	@Test
	public void twoSources()
	{
		// Power blocks sit at both ends, x -1 and x 3.
		z = 2;
		set(-1, Blocks.field_150451_bX, 0);
		set(3, Blocks.field_150451_bX, 0);
		for(int x = 0; x < 3; x++)
			set(x, FPBlocks.wire, 1);
		// the middle one joined a powered network, the last one took up the power beside it
		assertEquals("989", metas(0, 3));
		set(-1, Blocks.field_150350_a, 0);
		// With the left power removed, x 0 and 1 read 8 while x 2 keeps 9 next to the power that
		// remains at x 3.
		assertEquals("889", metas(0, 3));
	}

	@Test
	public void variantsDropsAndWeakPower()
	{
		NonNullList<ItemStack> l = NonNullList.func_191196_a();
		FPBlocks.wire.func_149666_a(null, l);
		String s = "";
		// Each variant adds its func_77667_c name without the first 10 characters, then its
		// tooltip line count.
		for(ItemStack it : l)
			s += it.func_77973_b().func_77667_c(it).substring(10) + it.func_82840_a(null, null).size();
		assertEquals("cable_neon2cable_redstone3cable_ai2cable_support3cable_network3", s);
		// Variant 2, cable_ai in the string above, has the transport rate as its second tooltip
		// line.
		assertEquals("Transports: " + ChatFormatting.AQUA + "1000NE/t", l.get(2).func_82840_a(null, null).get(1));
		s = "";
		// The value for metas 0 to 9: 0 to 4 map to themselves, 5 to 7 give 2, 3 and 4, and 8 and
		// 9 give 1.
		for(int m = 0; m < 10; m++)
			s += FPBlocks.wire.func_180651_a(FPBlocks.wire.func_176203_a(m));
		assertEquals("0123423411", s);
		z = 4;
		// Here the power sits under x 0 at y 99, not at the row's end.
		w.func_175656_a(new BlockPos(0, 99, z), Blocks.field_150451_bX.func_176223_P());
		set(0, FPBlocks.wire, 1);
		set(1, FPBlocks.wire, 1);
		set(2, FPBlocks.wire, 4);
		// The value falls by one per cable: 9, 8, then 7 for the cable placed with meta 4.
		assertEquals("987", metas(0, 3));
		// Expected readings are 14 and 15 above x 0 and 1, and 0 above x 2 and past the row's end
		// at x 3.
		assertEquals("14 15 0 0", power(0, 101) + " " + power(1, 101) + " " + power(2, 101) + " " + power(3, 100));
	}
}
