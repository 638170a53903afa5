/*
 * Starts the mod on the server side and checks the whole setup through public lookups: blocks and
 * items by registry name, dimension providers at IDs 73 and 74, the text /dalrolin replies with,
 * and that fpdim and dalrolindebug are known commands.
 */
package dalrolin.common;

import static org.junit.Assert.*;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

import org.junit.Test;

/**
 * The launcher starts the mod as the game does, and stopping runs the cleanups.
 */
public class StartTest
{
	@Test
	public void startsRegistersAndStops()
	{
		Launcher.start(Side.SERVER);
		assertSame(FPBlocks.wire, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fp:wire")));
		assertSame(FPItems.core, ForgeRegistries.ITEMS.getValue(new ResourceLocation("fp:core")));
		// These IDs hold only when nothing took them before start; StartTakenDimensionTest covers
		// the other case.
		assertSame(FPMain.Menelaus, DimensionManager.getProviderType(73));
		assertSame(FPMain.Tyros, DimensionManager.getProviderType(74));
		assertEquals("Dalrolin " + FPMain.modVersion, Launcher.command("/dalrolin"));
		// A command counts as registered when its reply doesn't begin with "Unknown command"; the
		// name is passed as the assertion message so a failure says which command is missing.
		for(String name : new String[]{"fpdim", "dalrolindebug"})
			assertFalse(name, Launcher.command(name).startsWith("Unknown command"));
		// Stop comes last, after every check has run on the started mod.
		Launcher.stop();
	}
}
