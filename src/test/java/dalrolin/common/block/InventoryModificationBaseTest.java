/*
 * Tests InventoryModificationBase through a small subclass that only sets slot counts. machine()
 * fills the second chip slot, the core slot and the second RAM slot by metadata. near() places a
 * block above the origin and returns a TemperatureControler there. The tests check needed core,
 * core power, canWork, chip and RAM output, an NBT round trip and how a hot neighbour lowers
 * output.
 */
package dalrolin.common.block;

import static org.junit.Assert.*;

import dalrolin.common.item.FPItems;
import dalrolin.common.thermodynamic.TemperatureControler;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.Test;

/** Modification slots: chips (slots 0, 1), core (2), RAM (3, 4). */
public class InventoryModificationBaseTest
{
	/**
	 * Supplies only the slot counts (two chip, one core, two RAM); every behaviour under test
	 * comes from the base class.
	 */
	static class Machine extends InventoryModificationBase
	{
		public int getChipSlots()
		{
			return 2;
		}

		public int getCoreSlots()
		{
			return 1;
		}

		public int getRamSlots()
		{
			return 2;
		}
	}

	/**
	 * A negative meta leaves that slot null. Only slots 1, 2 and 4 are set; slots 0 and 3 stay as
	 * the constructor left them.
	 */
	static Machine machine(int chip, int core, int ram)
	{
		Launcher.start(Side.SERVER);
		Machine m = new Machine();
		m.func_70299_a(1, chip < 0 ? null : new ItemStack(FPItems.chip, 1, chip));
		m.func_70299_a(2, core < 0 ? null : new ItemStack(FPItems.core, 1, core));
		m.func_70299_a(4, ram < 0 ? null : new ItemStack(FPItems.ram, 1, ram));
		return m;
	}

	/**
	 * b goes to (0, 1, 0), directly above the controller's origin, so it is one of the six
	 * neighbours averaged in heatFactor.
	 */
	static TemperatureControler near(Block b)
	{
		Launcher.world(0).func_175656_a(new BlockPos(0, 1, 0), b.func_176223_P());
		return new TemperatureControler(Launcher.world(0), new BlockPos(0, 0, 0));
	}

	@Test
	public void machineWorks()
	{
		Machine m = machine(0, 2, 1);
		TemperatureControler tc = near(Blocks.field_150350_a);
		assertEquals(2, m.getNeededCore());
		assertEquals(4, m.getCorePower());
		assertTrue(m.canWork());
		assertEquals(1F, m.getChipPower(0, tc), 0F);
		assertEquals(2F, m.getPureRam(tc), 0F);
	}

	@Test
	public void nbtRoundTrip()
	{
		Machine m = new Machine();
		// The machine's written NBT, read into a fresh machine, must write back as an equal tag.
		NBTTagCompound nbt = machine(3, 5, 6).writeToNBT(new NBTTagCompound());
		m.readFromNBT(nbt);
		assertEquals(nbt, m.writeToNBT(new NBTTagCompound()));
		// A tag holding only a core: reading it alone sets core power to 128 for core meta 7.
		nbt = new NBTTagCompound();
		nbt.func_74782_a("core", new ItemStack(FPItems.core, 1, 7).func_77955_b(new NBTTagCompound()));
		m.readFromNBT(nbt);
		assertEquals(128, m.getCorePower());
	}

	@Test
	public void canWorkBranches()
	{
		// With core 0 and RAM 0, chip meta 8 can work and meta 3 cannot, and a missing core, RAM
		// or chip each stops the machine.
		assertTrue(machine(8, 0, 0).canWork());
		assertFalse(machine(3, 0, 0).canWork());
		assertFalse(machine(0, -1, 0).canWork());
		assertFalse(machine(0, 0, -1).canWork());
		assertFalse(machine(-1, 0, 0).canWork());
		// Chip meta 9 needs core 3, where chip meta 0 in machineWorks needs 2.
		assertEquals(3, machine(9, 0, 0).getNeededCore());
	}

	@Test
	public void heatFactor()
	{
		// the mean of six neighbours, 20 °C each but one: fire 100 °C, lava 183 °C
		assertEquals(0.4F, machine(0, 0, 1).getChipPower(0, near(Blocks.field_150480_ab)), 1E-5);
		// Next to the second block the RAM output falls all the way to 0.
		assertEquals(0F, machine(0, 0, 1).getPureRam(near(Blocks.field_150353_l)), 0F);
	}
}
