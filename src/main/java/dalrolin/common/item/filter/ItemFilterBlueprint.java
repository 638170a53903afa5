package dalrolin.common.item.filter;

import dalrolin.common.FPMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * The filter blueprint: right click opens its editor (GUI 0); the graph is kept in the stack's
 * "blueprint" tag.
 */
public class ItemFilterBlueprint extends Item
{
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer pl, EnumHand hand)
	{
		if(!world.field_72995_K)
			pl.openGui(FPMain.instance, 0, world, (int) pl.field_70165_t, (int) pl.field_70163_u, (int) pl.field_70161_v);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, pl.func_184586_b(hand));
	}
	
	/**
	 * Builds each node once, from the root (ID 0) and from every node without outputs; a save or
	 * view node whose first input is unconnected is left out (it would save nothing, or fail).
	 */
	public static ExecuteableFilter createFilter(HashMap<Integer, DrawableFilter> filters)
	{
		DrawableFilter root = filters.get(0);
		if(!filters.containsKey(root.getInput(0).getFilter()))
			throw new IllegalStateException("The output is not connected.");
		
		Map<Integer, SaveableFilter> built = new HashMap<Integer, SaveableFilter>();
		Set<Integer> open = new HashSet<Integer>();
		SaveableFilter top = build(root, 0, filters, built, open);
		List<SaveableFilter> ends = new ArrayList<SaveableFilter>();
		for(DrawableFilter f : filters.values())
		{
			if(f != root && f.getOutputCount() == 0 && filters.containsKey(f.getInput(0).getFilter()))
				ends.add(build(f, 0, filters, built, open));
		}
		// the root's build is its input's, so the set drops the double
		return new ExecuteableFilter(top, new LinkedHashSet<SaveableFilter>(built.values()), ends);
	}
	
	/**
	 * @param slot the output slot of f that the link names
	 * @param open the nodes being built, to find loops
	 */
	private static SaveableFilter build(DrawableFilter f, int slot, Map<Integer, DrawableFilter> filters, Map<Integer, SaveableFilter> built, Set<Integer> open)
	{
		SaveableFilter s = built.get(f.ID);
		if(s != null)
			return s;
		if(!open.add(f.ID))
			throw new IllegalStateException("The links form a loop.");
		
		SaveableFilter[] in = new SaveableFilter[f.getInputCount()];
		for(int i = 0; i < in.length; i++)
		{
			DrawableFilter.ConnectionSlot c = f.getInput(i);
			DrawableFilter from = filters.get(c.getFilter());
			if(from != null)
				in[i] = build(from, c.getSlotPos(), filters, built, open);
		}
		open.remove(f.ID);
		s = f.build(slot, in);
		built.put(f.ID, s);
		return s;
	}
}
