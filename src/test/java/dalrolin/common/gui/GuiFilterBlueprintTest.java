/*
 * Opens the filter blueprint editor on a client-side start by a right click, then adds palette
 * nodes by folder and entry index, links pins and types into nodes. test() puts a blueprint into
 * the result slot and reads either the editor's error text or the root's accepted state. Closing
 * with key code 1 and a tick leaves the graph on the server player's held stack, which is reopened
 * to check what was read back. The editor lives in the static g, replaced by each open().
 */
package dalrolin.common.gui;

import static org.junit.Assert.*;

import dalrolin.common.item.FPItems;
import dalrolin.common.item.filter.DrawableFilter;
import dalrolin.common.item.filter.FilterRegistry;
import java.lang.reflect.Field;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.Test;

import static net.minecraft.inventory.EntityEquipmentSlot.MAINHAND;

/**
 * The editor opened by a right click, edited, testing an item, closed and opened again.
 */
public class GuiFilterBlueprintTest
{
	/**
	 * Every helper works on this, so open() must run first in each test.
	 */
	static GuiFilterBlueprint g;

	// the server's and the client's held stacks (the game keeps them alike), then the right click on the server
	static void open(ItemStack server, ItemStack client)
	{
		Launcher.player().func_184201_a(MAINHAND, server);
		Launcher.clientPlayer().func_184201_a(MAINHAND, client);
		FPItems.filter_blueprint.func_77659_a(Launcher.world(0), Launcher.player(), EnumHand.MAIN_HAND);
		// Taken from the client's current screen; the cast fails if the click opened no editor.
		g = (GuiFilterBlueprint) Minecraft.func_71410_x().field_71462_r;
	}

	static ItemStack blueprint()
	{
		// blueprint() starts the launcher, so whichever helper calls it first has a running
		// client.
		Launcher.start(Side.CLIENT);
		return new ItemStack(FPItems.filter_blueprint);
	}

	// the palette's entry (folder, entry) built and added; its ID
	static int add(int folder, int entry)
	{
		// Walks the tree by position: the root's child folder, then the entry inside it.
		DrawableFilter d = ((FilterRegistry.IListEntry) at(at(FilterRegistry.getRootFolder(), folder), entry)).build();
		g.addDrawable(d);
		return d.ID;
	}

	static Object at(Object folder, int i)
	{
		// Indexes the children's map entries in iteration order, so an index names the same node
		// only while that order holds.
		return ((Map.Entry<?, ?>) ((FilterRegistry.Folder) folder).getChilds().toArray()[i]).getValue();
	}

	// the cursor stack put in the result slot and tested by the foreground draw: the error text, else the root's mark
	static Object test() throws Exception
	{
		EntityPlayer pl = Launcher.clientPlayer();
		pl.field_71071_by.func_70437_b(blueprint());
		g.container().func_184996_a(0, 0, ClickType.PICKUP, pl);
		g.func_146979_b(0, 0);
		// error is read by reflection; when it is null the test ran, and the root's acceptedState
		// is returned.
		Field f = GuiFilterBlueprint.class.getDeclaredField("error");
		f.setAccessible(true);
		Object e = f.get(g);
		return e != null ? e : ((DrawableFilter.RootFilter) g.filters.get(0)).acceptedState;
	}

	@Test
	public void editsTestsSavesOnCloseAndReadsBack() throws Exception
	{
		open(blueprint(), blueprint());
		int c = add(0, 7), not = add(0, 2), load = add(1, 3);
		// load can't feed the root directly, while c through not into the root is accepted and
		// tests false.
		assertFalse(g.addLink(load, 0, 0, 0));
		assertTrue(g.addLink(c, 0, not, 0) && g.addLink(not, 0, 0, 0));
		assertEquals(false, test());
		g.currentlyHovered = load;
		// Typing x over load appends it to its name, giving nonamex below; key code 1 with nothing
		// hovered closes the editor, and the tick lets the save reach the server stack.
		g.func_73869_a('x', 45);
		g.currentlyHovered = -1;
		g.func_73869_a('\0', 1);
		Launcher.tick();
		ItemStack saved = Launcher.player().func_184614_ca();
		// Four saved nodes: the root and the three added.
		assertEquals(4, saved.func_77978_p().func_150295_c("blueprint", 10).func_74745_c());
		// Reopened with the saved stack on the server and a copy on the client.
		open(saved, saved.func_77946_l());
		// The root's input 0 still points at not's ID after the reload.
		assertEquals(not, g.filters.get(0).getInput(0).getFilter());
		assertEquals("nonamex", g.filters.get(load).serializeNBT().func_74779_i("varName"));
	}

	static void type(int node, char... keys) throws Exception
	{
		g.currentlyHovered = node;
		for(char k : keys)
			g.func_73869_a(k, 0);
	}

	@Test
	public void keyEditAfterTestRetests() throws Exception
	{
		open(blueprint(), blueprint());
		int a = add(1, 0), b = add(1, 0), cmp = add(1, 2);
		// a feeds cmp's input 0 and b its input 1; with 7 and 3 the comparison tests true.
		assertTrue(g.addLink(a, 0, cmp, 0) && g.addLink(b, 0, cmp, 1) && g.addLink(cmp, 0, 0, 0));
		type(a, '7');
		type(b, '3');
		assertEquals(true, test());
		// 7 > 9
		type(b, '\b', '9');
		assertEquals(false, test());
	}

	@Test
	public void gateWithGapReopens() throws Exception
	{
		open(blueprint(), blueprint());
		int or = add(0, 1), a = add(0, 7), b = add(0, 7), c = add(0, 7);
		// or gets three inputs; removing b leaves a gap at input 1.
		assertTrue(g.addLink(a, 0, or, 0) && g.addLink(b, 0, or, 1) && g.addLink(c, 0, or, 2) && g.addLink(or, 0, 0, 0));
		g.removeDrawable(g.filters.get(b));
		g.func_73869_a('\0', 1);
		Launcher.tick();
		ItemStack saved = Launcher.player().func_184614_ca();
		open(saved, saved.func_77946_l());
		// After saving and reopening, c must still be at input 2 and not shift down into the gap.
		assertEquals(c, g.filters.get(or).getInput(2).getFilter());
	}

	@Test
	public void badLinksRefusedDeletingUnplugsErrorsShown() throws Exception
	{
		open(blueprint(), blueprint());
		int a = add(0, 2), b = add(0, 2), v = add(1, 0), cmp = add(1, 2);
		// Refused: a link from a to itself, from a's pin 1, into b's pin 1, and from node 99,
		// which was never added.
		assertFalse(g.addLink(a, 0, a, 0) || g.addLink(a, 1, b, 0) || g.addLink(a, 0, b, 1) || g.addLink(99, 0, b, 0));
		assertEquals("The output is not connected.", test());
		// a line dragged from a's output, released on the root's input pin
		g.moveState = GuiFilterBlueprint.EnumMoveType.LINE;
		g.moveData = new Object[]{g.filters.get(a), false, 0};
		// The release point must be where the root's input pin is drawn, so changing the layout
		// breaks this test.
		g.func_146286_b(268, 61, 0);
		g.addLink(b, 0, a, 0);
		g.addLink(a, 0, b, 0);
		// Links both ways between a and b close a loop, and test() reports it.
		assertEquals("The links form a loop.", test());
		g.deleteMode = true;
		g.currentlyHovered = b;
		g.func_146286_b(0, 0, 0);
		// In delete mode a click over b removes it, a's input is reset to a negative ID, and the
		// root tests true again.
		assertTrue(test().equals(true) && g.filters.get(a).getInput(0).getFilter() < 0);
		g.currentlyHovered = 0;
		// The root can't be deleted: clicking it keeps node 0 and ends delete mode.
		g.func_146286_b(0, 0, 0);
		assertTrue(g.filters.containsKey(0) && !g.deleteMode);
		g.addLink(v, 0, cmp, 0);
		g.addLink(cmp, 0, 0, 0);
		g.currentlyHovered = v;
		g.func_73869_a('\b', 14);
		// Backspace (key code 14) over v empties its value, which test() then reports as not a
		// number.
		assertEquals("The value \"\" is not a number.", test());
	}
}
