package dalrolin.common;

import static org.junit.Assert.*;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

import org.junit.Test;

/**
 * Job 1: the launcher starts the mod as the game does, and stopping runs the cleanups.
 */
public class StartTest
{
	@Test
	public void startsRegistersAndStops()
	{
		Launcher.start(Side.SERVER);
		for(String name : new String[]{"setup_chip", "setup_core", "setup_ram"})
			assertNotNull(name, LootFunctionManager.func_186583_a(new ResourceLocation(FPMain.modID, name)));
		assertSame(FPBlocks.wire, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fp:wire")));
		assertSame(FPItems.core, ForgeRegistries.ITEMS.getValue(new ResourceLocation("fp:core")));
		assertEquals(73, FPMain.dimMenelausID);
		assertEquals(74, FPMain.dimTyrosID);
		assertSame(FPMain.Menelaus, DimensionManager.getProviderType(73));
		assertSame(FPMain.Tyros, DimensionManager.getProviderType(74));
		assertEquals(74, Launcher.world(74).field_73011_w.getDimension());
		assertEquals("Dalrolin " + FPMain.modVersion, Launcher.command("/dalrolin"));
		assertFalse(Launcher.command("fpdim").startsWith("Unknown command"));
		assertFalse(Launcher.command("dalrolindebug").startsWith("Unknown command"));
		Launcher.stop();
		assertFalse(Launcher.server().func_71278_l());
	}
}
