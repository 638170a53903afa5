/*
 * Loads recipe lists from JSON text into the assembly, crushing, industrial furnace and neon
 * furnace managers, then matches and uses input arrays as machines do. start() starts the server
 * and waits for the crushing background thread. It also registers a foreign dustIron and a
 * smelting of stone to it, so the smelting fallbacks have something to convert. Results are
 * compared as Arrays.toString strings of stacks. The last test checks smelting results for mod
 * blocks and the JSON files written by the compression writer.
 */
package dalrolin.common.crafting;

import static org.junit.Assert.*;

import com.google.common.io.Files;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;
import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.BeforeClass;
import org.junit.Test;

// Recipes read from JSON, matched and used as machines do; smelting; recipe writers.
public class RecipesTest
{
	/**
	 * E is the shared empty stack; STONE is filled in start(), after the mod has started.
	 */
	static ItemStack E = ItemStack.field_190927_a, STONE;

	@BeforeClass
	public static void start() throws Exception
	{
		Launcher.start(Side.SERVER);
		STONE = st(Blocks.field_150348_b, 1, 0);
		// Waits for the thread named FP-CrushingRecipes if it is still alive, so its recipes exist
		// before any test looks them up.
		for(Thread t : Thread.getAllStackTraces().keySet())
			if(t.getName().equals("FP-CrushingRecipes"))
				t.join();
		// a foreign dustIron, smelted from stone
		OreDictionary.registerOre("dustIron", Blocks.field_150354_m);
		// One stone smelts to two of the block just registered as dustIron.
		GameRegistry.addSmelting(STONE, st(Blocks.field_150354_m, 2, 0), 0);
	}

	/**
	 * Builds a block stack or else an item stack; any other object fails the cast.
	 */
	static ItemStack st(Object o, int n, int m)
	{
		return o instanceof Block ? new ItemStack((Block) o, n, m) : new ItemStack((Item) o, n, m);
	}

	/**
	 * Joins several results into one string so a single assertEquals checks them all.
	 */
	static String s(Object... o)
	{
		return Arrays.toString(o);
	}

	@Test
	public void assembly()
	{
		FPAssemblyManager m = FPAssemblyManager.instance;
		// unresolved input or output: element dropped; non-object skipped
		FPAssemblyManager.loadRecipe(new StringReader("[{output:{id:'fp:core',meta:2},input:[[{id:'fp:ram'},{id:'fp:chip',meta:1}],{id:'fp:tools',size:2},{ore:'ingotIron'}]},"
				+ "{output:{id:'fp:core'},input:[{id:'fp:no'}]},5,{output:{id:'fp:ram'},input:[{id:'fp:ram'},{id:'fp:tools'},{ore:'ingotIron'}]},{output:{id:'fp:no'},input:[]},"
				+ "{output:{id:'fp:chip'},input:[{id:'fp:chip',meta:5},{id:'fp:chip',meta:5},{id:'fp:chip',meta:5}]}]"));
		assertEquals(6, m.recipes.size());
		// The first recipe takes RAM or a meta 1 chip, two tools and an ingotIron by ore name.
		ItemStack[] in = {st(FPItems.ram, 1, 0), st(FPItems.tools, 3, 0), st(Items.field_151042_j, 1, 0)};
		AssemblyRecipe r = m.getMatchingRecipe(in);
		// useItems takes the RAM, 2 of the 3 tools and the ingot: slot 0 ends empty, one tool
		// stays, and slot 2 becomes the very instance E.
		r.useItems(in);
		assertEquals("[1xitem.core@2, true, 1, true]", s(r.getOutput(in), in[0].func_190926_b(), in[1].func_190916_E(), in[2] == E));
		in = new ItemStack[]{st(FPItems.chip, 1, 1), in[1], st(Items.field_151042_j, 1, 0)};
		// The chip is a valid first input, but only one tool is left against the two required, so
		// nothing matches.
		assertNull(m.getMatchingRecipe(in));
		in[0] = st(FPItems.ram, 1, 0);
		// With RAM back in slot 0, the RAM recipe (one RAM, one tool, one ingot) matches.
		assertEquals("1xitem.ram@0", m.getMatchingRecipe(in).getOutput().toString());
		in = new ItemStack[]{st(FPItems.core, 1, 6), st(FPItems.tools, 1, 8), st(FPItems.core, 1, 6)};
		// None of the JSON above gives core meta 7, so this match comes from a recipe that was
		// already loaded.
		assertEquals("1xitem.core@7", m.getMatchingRecipe(in).getOutput().toString());
	}

	@Test
	public void crusher()
	{
		FPCrushingManager m = FPCrushingManager.instance;
		// an unresolved input drops its element only
		FPCrushingManager.loadRecipe(new StringReader("[{input:{id:'fp:no'},output:{ore:'dustIron'}},{input:[{id:'minecraft:stone',size:2},{ore:'oreGold'}],output:{ore:'dustIron',size:3}}]"));
		// The stone entry asks for two, so a single stone matches nothing.
		assertNull(m.getRecipe(STONE));
		// the background pass came first: ore 2 dust, ingot 1
		assertEquals("[3xitem.dust@1, 2xitem.dust@0, 1xitem.dust@1]", s(m.getRecipe(st(Blocks.field_150348_b, 5, 0)).getOutput(),
				m.getRecipe(st(Blocks.field_150352_o, 1, 0)).getOutput(), m.getRecipe(st(Items.field_151042_j, 1, 0)).getOutput()));
		// Coal is registered as a gem, a dust and a crystal; the crystal entry gets no crushing
		// recipe.
		OreDictionary.registerOre("gemCoal", Items.field_151044_h);
		OreDictionary.registerOre("dustCoal", st(FPItems.dust, 1, 9));
		OreDictionary.registerOre("crystalCoal", Blocks.field_150432_aD);
		assertNull(m.getRecipe(st(Blocks.field_150432_aD, 1, 0)));
		// Coal crushes to one dust meta 9, with an input of one coal whatever the stack size.
		CrushingRecipe r = m.getRecipe(st(Items.field_151044_h, 4, 0));
		assertEquals("[1xitem.coal@0, 1xitem.dust@9]", s(r.getInput(), r.getOutput()));
		// A stack of four and a stack of one return the same recipe object.
		assertSame(r, m.getRecipe(st(Items.field_151044_h, 1, 0)));
	}

	@Test
	public void furnace()
	{
		FPIndustrialFurnaceManager m = FPIndustrialFurnaceManager.instance;
		FPIndustrialFurnaceManager.loadRecipe(new StringReader("[{output:{id:'fp:ingots',meta:2},input:[{id:'fp:erze',meta:1},[{id:'fp:dust'},{id:'fp:dust',meta:1}]]},"
				+ "{output:{id:'fp:core'},input:[{id:'fp:no'}]},{output:{id:'fp:ingots'},input:[{id:'fp:erze',meta:1}]}]"));
		assertEquals(3, m.recipes.size());
		ItemStack[] in = {st(FPBlocks.erze, 1, 1), st(FPItems.dust, 1, 1), E};
		IndRecipe[] r = m.getMatchingRecipes(in);
		// Ore meta 1 plus dust meta 1 matches the single-ore recipe first, then the two-input one;
		// the use flags mark slots 0 and 1.
		assertEquals("[1xitem.ingots@0, 1xitem.ingots@2, [true, true, false]]", s(r[0].getOutput(), r[1].getOutput(), Arrays.toString(m.getAndClearUses())));
		assertTrue(r[1].use(in));
		// One use empties both slots, so a second use finds nothing.
		assertTrue(in[0].func_190926_b() && in[1].func_190926_b() && !r[1].use(in));
		// three inputs of one item: a slot gives at most what it holds, as in match
		IndRecipe three = new IndRecipe(st(FPItems.ingots, 1, 0), st(FPItems.dust, 1, 0), st(FPItems.dust, 1, 0), st(FPItems.dust, 1, 0));
		in = new ItemStack[]{st(FPItems.dust, 2, 0), st(FPItems.dust, 5, 0), E};
		// Slot 0's two dusts cover two of the three inputs and slot 1 gives the third, leaving 4
		// of its 5.
		assertTrue(three.match(in, new boolean[3]) && three.use(in) && in[1].func_190916_E() == 4);
		// smelting fallback per slot, converted to the mod's own item
		r = m.getMatchingRecipes(new ItemStack[]{st(FPBlocks.erze, 5, 4), E, STONE});
		assertEquals("[4xitem.ingotIron@0, 2xitem.dust@1, [true, false, true], [false, false, false]]", s(r[0].getOutput(), r[1].getOutput(), Arrays.toString(m.getAndClearUses()), Arrays.toString(m.getAndClearUses())));
	}

	@Test
	public void neonFurnace()
	{
		FPIndustrialNeonFurnaceManager m = FPIndustrialNeonFurnaceManager.instance;
		// the second lacks support: loading ends there
		FPIndustrialNeonFurnaceManager.loadRecipe(new StringReader("[{output:{id:'fp:ingots',meta:1},input:[{id:'fp:erze',meta:1,size:2},{id:'fp:erze',meta:1}],support:3},"
				+ "{output:{id:'fp:ingots'},input:[{id:'fp:erze'}]},{output:{id:'fp:ingots'},input:[{id:'fp:erze'}],support:1}]"));
		// So the third entry, though complete, is never added.
		assertEquals(1, m.recipes.size());
		ItemStack[] in = {st(FPBlocks.erze, 2, 1), st(FPBlocks.erze, 1, 1)};
		IndNeonRecipe r = m.getMatchingRecipes(in)[0];
		// Two ore in slot 0 meet the size-2 input and one in slot 1 meets the other; the support
		// is 3 and use empties both slots.
		assertTrue(r.getSupport() == 3 && r.use(in) && in[0].func_190926_b() && in[1].func_190926_b());
		// a slot that holds too few for an input is passed over, as in match
		in = new ItemStack[]{st(FPBlocks.erze, 1, 1), st(FPBlocks.erze, 3, 1)};
		// Slot 0's single ore can't cover the size-2 input, so slot 1 gives two (3 to 1) and slot
		// 0 then covers the size-1 input.
		assertTrue(r.match(in, new boolean[2]) && r.use(in) && in[0].func_190926_b() && in[1].func_190916_E() == 1);
		// A single slot of three ore also matches the recipe once.
		assertEquals(1, m.getMatchingRecipes(new ItemStack[]{st(FPBlocks.erze, 3, 1)}).length);
		in = new ItemStack[]{st(FPBlocks.erze, 2, 1), st(Blocks.field_150348_b, 5, 0)};
		r = m.getMatchingRecipes(in)[1];
		// The second match is the stone's smelting fallback: support 0 and one dust meta 1.
		assertEquals("[0, 1xitem.dust@1]", s(r.getSupport(), r.getOutput()));
		// the smelting fallback takes one item of its slot
		assertTrue(r.use(in) && in[1].func_190916_E() == 4);
	}

	@Test
	public void smeltingAndWriters() throws Exception
	{
		FurnaceRecipes f = FurnaceRecipes.func_77602_a();
		// The mod's ore meta 4 gives four iron ingots, ore meta 2 an ingot meta 2, and the mod's
		// sand gives glass.
		assertEquals("[4xitem.ingotIron@0, 1xitem.ingots@2, 1xtile.glass@0]", s(f.func_151395_a(st(FPBlocks.erze, 1, 4)),
				f.func_151395_a(st(FPBlocks.erze, 1, 2)), f.func_151395_a(st(FPBlocks.sand, 1, 0))));
		// Reached by reflection with access forced; the null target in invoke means the method is
		// static.
		Method w = FPCrafting.class.getDeclaredMethod("makeCompression", ItemStack.class, ItemStack.class);
		w.setAccessible(true);
		String[] name = {"stone_0", "dust_1", "stone_01", "dust_11"}, text = new String[4];
		// Old files are deleted first, so the four files read below can only come from these two
		// calls.
		for(String n : name)
			new File("fp/" + n + ".json").delete();
		// Two calls with the same stacks must leave four files, the second pair with 1 appended to
		// each name.
		for(int i = 0; i < 2; i++)
			w.invoke(null, st(FPBlocks.stone, 1, 0), st(FPItems.dust, 1, 1));
		for(int i = 0; i < 4; i++)
		{
			File o = new File("fp/" + name[i] + ".json");
			// Whitespace is stripped so that only the JSON content is compared.
			text[i] = Files.toString(o, StandardCharsets.UTF_8).replaceAll("\\s", "");
			o.delete();
		}
		// The fp folder is deleted once its files are gone.
		new File("fp").delete();
		// stone_0 is a full 3x3 grid of one ingredient, dust meta 1.
		assertTrue(text[0].contains("[\"EEE\",\"EEE\",\"EEE\"],\"key\":{\"E\":{\"data\":1,"));
		// dust_1 is the reverse: one fp:stone meta 0 gives nine fp:dust meta 1.
		assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"group\":\"fp\",\"pattern\":[\"E\"],\"key\":{\"E\":{\"data\":0,\"item\":\"fp:stone\"}},\"result\":{\"data\":1,\"count\":9,\"item\":\"fp:dust\"}}", text[1]);
	}
}
