/*
 * Tests the filter graph: nodes held in a map by ID are saved to NBT and restored,
 * ItemFilterBlueprint.createFilter turns the map into one filter, and it is applied to stacks.
 * Single nodes are also built straight from constant inputs.
 */
package dalrolin.common.item.filter;

import static org.junit.Assert.*;
import static net.minecraft.init.Items.*;

import dalrolin.common.item.filter.DrawableFilter.*;
import dalrolin.depend.api.helper.HelperItemFilter.GateConst;
import dalrolin.depend.api.helper.HelperItemFilter.ItemStackFilter;
import dalrolin.depend.api.helper.HelperItemFilter.VarConst;
import java.util.HashMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.Test;

/**
 * The graph's nodes saved and loaded, built into a filter and run over items.
 */
public class ItemFilterBlueprintTest
{
	HashMap<Integer, DrawableFilter> map = new HashMap<>();
	SaveableFilter t = new GateConst(true), f = new GateConst(false), two = new VarConst(2), seven = new VarConst(7);

	// the next ID, its inputs linked from these IDs' slot 0
	DrawableFilter node(DrawableFilter d, int... in)
	{
		d.ID = map.size();
		for(int i = 0; i < in.length; i++)
			d.addInput(i, in[i], 0);
		map.put(d.ID, d);
		return d;
	}

	@Test
	public void savedGraphCountsItemsInAVariable() throws Exception
	{
		Launcher.start(Side.SERVER);
		MathConstandValue one = new MathConstandValue(), cTwo = new MathConstandValue();
		one.keyTyped('1', 2);
		cTwo.keyTyped('2', 3);
		DrawableComparator cmp = new DrawableComparator();
		cmp.mode = true;
		node(new RootFilter(), 7);
		node(new ItemFilter());
		node(new MathVarLoad());
		node(one);
		node(new MathOperations(), 2, 3);
		node(new MathVarSave(), 1, 4);
		node(cTwo);
		node(cmp, 2, 6);
		node(new MathVarView(), 4);
		// Each node is rewritten through NBT into a new instance of its class, stored under the
		// restored ID, so only restored nodes get built.
		for(DrawableFilter d : map.values())
		{
			NBTTagCompound nbt = d.serializeNBT();
			nbt.func_74778_a("item", "minecraft:iron_ingot"); // read by the item node only
			DrawableFilter n = d.getClass().newInstance();
			n.deserializeNBT(nbt);
			map.put(n.ID, n);
		}
		ExecuteableFilter ex = ItemFilterBlueprint.createFilter(map);
		String out = "";
		for(Item i : new Item[]{field_151042_j, field_151043_k, field_151042_j, field_151042_j, field_151043_k})
			out += ex.apply(new ItemStack(i)) ? 1 : 0;
		assertEquals("00011", out);
		// Three stacks of the first kind are counted, so the view of node 4 reads 3 + 1 = 4, and
		// the comparison with 2 turns true for the last two stacks.
		assertEquals(4, (int) ((MathVarView) map.get(8)).var);
	}

	@Test
	public void gatesSkipFreeInputsAndNumbersFollowTheMode()
	{
		String out = "";
		// Null inputs are skipped: t, t, t gives 111000 (XOR of three trues is 1); f, t, t gives
		// 010101.
		for(SaveableFilter[] in : new SaveableFilter[][]{{t, null, t, t}, {f, null, t, t}})
			for(DrawableFilter d : new DrawableFilter[]{new LogicAND(), new LogicOR(), new LogicXOR(), new LogicNAND(), new LogicNOR(), new LogicXNOR()})
				out += d.build(0, in).apply(null).equals(true) ? 1 : 0;
		assertEquals("111000010101", out);
		// On 7 and 2, modes 0 to 3 give 9, 5, 14 and 3, the quotient rounded down; mode 4 is
		// expected to give 9 too.
		for(int m = 0; m < 5; m++)
		{
			MathOperations o = new MathOperations();
			o.mode = m;
			out += " " + o.build(0, seven, two).apply(null);
		}
		assertTrue(out.endsWith(" 9 5 14 3 9"));
		assertEquals(false, new DrawableComparator().build(0, two, two).apply(null));
		ItemStack c = new ItemStack(field_151044_h, 1, 1);
		SaveableFilter s = new ItemStackFilter(c);
		out = "" + s.apply(new ItemStack(field_151044_h, 5, 1)) + s.apply(new ItemStack(field_151044_h));
		// Count is ignored but meta isn't; giving c a tag after the filter was made turns a match
		// false, so the filter reads c itself.
		c.func_77982_d(new NBTTagCompound());
		assertEquals("truefalsefalse", out + s.apply(new ItemStack(field_151044_h, 1, 1)));
	}

	@Test
	public void eachNodeBuiltOnceFreeEndsLeftOut()
	{
		int[] builds = {0};
		node(new RootFilter(), 1);
		node(new LogicAND(), 2, 2);
		node(new LogicNOT()
		{
			@Override
			public SaveableFilter build(int id, SaveableFilter... in)
			{
				builds[0]++;
				return super.build(id, in);
			}
		});
		node(new MathVarView());
		// a save node with only its condition linked is built (its free value reads as 0)
		node(new MathVarSave()
		{
			@Override
			public SaveableFilter build(int id, SaveableFilter... in)
			{
				builds[0] += 10;
				return super.build(id, in);
			}
		}, 1);
		// The NOT node, read twice by the AND, is built once (1) and the save node, read by
		// nothing, once more (10), giving 11.
		assertTrue(ItemFilterBlueprint.createFilter(map).apply(ItemStack.field_190927_a));
		assertEquals(11, builds[0]);
	}
}
