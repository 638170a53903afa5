package dalrolin.common.item.filter;

import java.util.Collection;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A built filter graph with the variables it keeps across items.
 */
public class ExecuteableFilter
{
	private final SaveableFilter root;
	private final Collection<SaveableFilter> nodes, ends;
	private final NBTTagCompound variables = new NBTTagCompound();
	
	/**
	 * @param nodes every built node
	 * @param ends the nodes with no output (save and view nodes)
	 */
	public ExecuteableFilter(SaveableFilter root, Collection<SaveableFilter> nodes, Collection<SaveableFilter> ends)
	{
		this.root = root;
		this.nodes = nodes;
		this.ends = ends;
	}
	
	public Boolean apply(ItemStack stack)
	{
		nodes.forEach(f -> f.beforeFiltering(variables));
		Boolean b = Boolean.TRUE.equals(root.apply(stack));
		ends.forEach(f -> f.apply(stack));
		nodes.forEach(f -> f.afterFiltering(variables));
		return b;
	}
}
