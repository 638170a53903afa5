/*
 * Runs the mod's console commands through the launcher and checks their text replies and their
 * effects on the player and world. It also calls OreSearcher directly on a separate world to check
 * how far up and down the search goes. Permission is lowered and then restored on the launcher's
 * shared player.
 */
package dalrolin.common.commands;

import static org.junit.Assert.*;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

import org.junit.Test;

// /fpdim and /dalrolindebug ores as the console runs them (/dalrolin: StartTest), the ore search's bounds
public class CommandsTest
{
	static
	{
		Launcher.start(Side.SERVER);
	}

	@Test
	public void fpdim()
	{
		// A successful move replies with an empty string and puts the player in world 73.
		assertEquals("", Launcher.command("fpdim 73"));
		assertSame(Launcher.world(73), Launcher.player().field_70170_p);
		// Three error replies joined into one string: no argument, a non-number, and an
		// unregistered ID.
		assertEquals("Usage: /fpdim <id>'x' is not a valid numberDimension 5 is not registered", Launcher.command("fpdim") + Launcher.command("fpdim x") + Launcher.command("fpdim 5"));
		// None of the failed calls moved the player, who is still in 73.
		assertEquals(73, Launcher.player().field_71093_bK);
		Launcher.command("fpdim 0"); // back, for ores
	}

	@Test
	public void ores()
	{
		World w = Launcher.world(0);
		// The world starts with nothing the search counts.
		assertEquals("No ores found", Launcher.command("dalrolindebug ores"));
		// The first block is set at (0, 63, 0), then the other three below it; the reply must
		// count two of one ore and one of the other.
		w.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150350_a.func_176223_P());
		w.func_175656_a(new BlockPos(1, 62, 1), Blocks.field_150366_p.func_176223_P());
		w.func_175656_a(new BlockPos(1, 61, 1), Blocks.field_150366_p.func_176223_P());
		w.func_175656_a(new BlockPos(0, 61, 2), Blocks.field_150365_q.func_176223_P());
		String out = Launcher.command("dalrolindebug ores");
		assertTrue(out, out.contains("minecraft:iron_ore: 2") && out.contains("minecraft:coal_ore: 1"));
		// At level 0 the command is refused. The level goes back to 4 afterwards, since the player
		// is shared by every test.
		Launcher.player().permissionLevel = 0;
		assertTrue(Launcher.command("dalrolindebug ores").startsWith("You do not have permission"));
		Launcher.player().permissionLevel = 4;
	}

	@Test
	public void searchStaysBelowAndWithin100()
	{
		// A separate world for dimension 0, so only the column placed below is there to count.
		World w = new World(DimensionManager.createProviderFor(0), false);
		w.ground = 256;
		// Fills y 80 to 209 (130 blocks); searching from y 200, only 102 of them may be counted.
		for(int y = 80; y < 210; y++)
			w.func_175656_a(new BlockPos(0, y, 0), Blocks.field_150366_p.func_176223_P());
		// y 100 to 201: the one above the start and the one 100 below are taken but not gone through
		assertEquals(Integer.valueOf(102), new OreSearcher(new BlockPos(0, 200, 0)).search(w).get(Blocks.field_150366_p.func_176223_P()));
	}
}
