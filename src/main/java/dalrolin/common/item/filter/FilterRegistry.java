/*
 * Lazily builds, once, a tree of folders and entries for the filter editor's palette: three
 * folders, for logic, math and items, each holding entries that create a new DrawableFilter node
 * when built. Folders keep their parent so the palette can step back up, and their children keep
 * insertion order. Every element draws its short label in its cell and shows its full name as its
 * tooltip.
 */
package dalrolin.common.item.filter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

/**
 * The palette of the filter editor: folders of nodes that can be added.
 */
public class FilterRegistry
{
	/**
	 * Null until init runs, so getRootFolder returns null before then.
	 */
	private static Folder root;
	
	public static void init()
	{
		// Repeated calls keep the first tree instead of building a second one.
		if(root != null)
			return;
		// The root has no parent and an empty name and label.
		root = new Folder(null, "", "");
		Folder logic = root.add(new Folder(root, "Logic", "&|"));
		// Each entry keeps a constructor reference, so every build gives a new, separate node.
		logic.add(new Entry("AND", "AND", DrawableFilter.LogicAND::new));
		logic.add(new Entry("OR", "OR", DrawableFilter.LogicOR::new));
		logic.add(new Entry("NOT", "NOT", DrawableFilter.LogicNOT::new));
		logic.add(new Entry("NAND", "NAND", DrawableFilter.LogicNAND::new));
		logic.add(new Entry("NOR", "NOR", DrawableFilter.LogicNOR::new));
		logic.add(new Entry("XOR", "XOR", DrawableFilter.LogicXOR::new));
		logic.add(new Entry("XNOR", "XNOR", DrawableFilter.LogicXNOR::new));
		logic.add(new Entry("Boolean constant", "T/F", DrawableFilter.BooleanConstandValue::new));
		Folder math = root.add(new Folder(root, "Math", "+-"));
		math.add(new Entry("Value", "1", DrawableFilter.MathConstandValue::new));
		math.add(new Entry("Operation\n+ - * /", "+", DrawableFilter.MathOperations::new));
		math.add(new Entry("Comparator\n> or >=", ">", DrawableFilter.DrawableComparator::new));
		math.add(new Entry("Load variable", "L", DrawableFilter.MathVarLoad::new));
		math.add(new Entry("Save variable", "S", DrawableFilter.MathVarSave::new));
		math.add(new Entry("View value", "V", DrawableFilter.MathVarView::new));
		Folder items = root.add(new Folder(root, "Items", "[]"));
		items.add(new Entry("Item", "I", DrawableFilter.ItemFilter::new));
		items.add(new Entry("Item stack\nitem, damage and tag", "IS", DrawableFilter.ItemStackFilter::new));
	}
	
	public static Folder getRootFolder()
	{
		return root;
	}
	
	public static interface IListEntry
	{
		/**
		 * Draws the entry's 18x18 cell at x, y.
		 */
		void render(int mx, int my, int x, int y);
		
		String getTooltip();
		
		boolean isFolder();
		
		boolean isEntry();
		
		/**
		 * @return a new node, or null for a folder
		 */
		DrawableFilter build();
	}
	
	static abstract class Labeled implements IListEntry
	{
		final String name, label;
		
		Labeled(String name, String label)
		{
			this.name = name;
			this.label = label;
		}
		
		@Override
		public void render(int mx, int my, int x, int y)
		{
			// Draws the label 1 pixel right and 5 pixels down inside the cell, in opaque black
			// with no shadow.
			Minecraft.func_71410_x().field_71466_p.func_78276_b(label, x + 1, y + 5, 0xff000000);
		}
		
		@Override
		public String getTooltip()
		{
			return name;
		}
		
		@Override
		public boolean isEntry()
		{
			// Entry and folder are always opposites, decided by each subclass's isFolder.
			return !isFolder();
		}
	}
	
	public static class Folder extends Labeled
	{
		private final Folder parent;
		private final Map<String, IListEntry> childs = new LinkedHashMap<String, IListEntry>();
		
		public Folder(Folder parent, String name, String label)
		{
			super(name, label);
			this.parent = parent;
		}
		
		<T extends Labeled> T add(T entry)
		{
			// Children are keyed by name. Adding a second child with the same name replaces the
			// first and keeps its original position.
			childs.put(entry.name, entry);
			return entry;
		}
		
		/**
		 * The entries in the order they were added.
		 */
		public Set<Map.Entry<String, IListEntry>> getChilds()
		{
			// Returns the map's live entry set, not a copy.
			return childs.entrySet();
		}
		
		public Folder getParent()
		{
			return parent;
		}
		
		@Override
		public boolean isFolder()
		{
			return true;
		}
		
		@Override
		public DrawableFilter build()
		{
			// Folders create no node.
			return null;
		}
	}
	
	private static class Entry extends Labeled
	{
		private final Supplier<DrawableFilter> factory;
		
		Entry(String name, String label, Supplier<DrawableFilter> factory)
		{
			super(name, label);
			this.factory = factory;
		}
		
		@Override
		public boolean isFolder()
		{
			return false;
		}
		
		@Override
		public DrawableFilter build()
		{
			// Each call returns a fresh node from the stored constructor.
			return factory.get();
		}
	}
}
