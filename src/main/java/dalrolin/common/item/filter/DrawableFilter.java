/*
 * Defines the nodes of a visual item-filter editor: each DrawableFilter subclass is one node with
 * a position, a size, input and output slot counts with slot colors, a per-frame draw that also
 * handles the mouse, and optional key handling for text fields. Node state is written to NBT on
 * top of what BlueprintFilter saves, and each deserializeNBT calls super first so the inherited
 * keys and the position are read before the node's own keys. build turns a node, given the already
 * built filters for its inputs, into a runtime SaveableFilter, mostly from HelperItemFilter.
 * Mouse-driven nodes share the held stack through GuiFilterBlueprint's static mouse-item methods,
 * and toggle nodes keep the previous frame's button state to detect a release.
 */
package dalrolin.common.item.filter;

import dalrolin.common.gui.GuiFilterBlueprint;
import dalrolin.depend.api.helper.HelperComponent;
import dalrolin.depend.api.helper.HelperItemFilter;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

/**
 * Adds a stored position to BlueprintFilter; subclasses supply the size, the drawing and build,
 * and the position is saved and restored with the rest of the node.
 */
public abstract class DrawableFilter extends BlueprintFilter
{
	/**
	 * Slot colors returned by getSlotColor: BOOLEAN_CONNECTION is used by the gate, item, root and
	 * comparator-output slots, INTEGER_CONNECTION by the math slots.
	 */
	public static final int BOOLEAN_CONNECTION = 0xFFFF7575;
	public static final int INTEGER_CONNECTION = 0xFFDEB113;
	public static final int ITEMSTACK_CONNECTION = 0xFF299F15;
			
	/**
	 * Origin each node draws at and hit-tests from; the isInBox boxes below run from (x, y) to (x
	 * + width, y + height), some widened by 3 on every side.
	 */
	private int x,y;
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public abstract int getHeight();
	public abstract int getWidth();
	
	/**
	 * Draws this filter.
	 * @param mx - mouse x
	 * @param my - mouse y
	 * @param partialTicks - partial ticks
	 */
	public abstract void draw(int mx, int my, float partialTicks);
	
	/**
	 * Draws additional content, like tooltips, on top of this filter.
	 * @param mx - mouse x
	 * @param my - mouse y
	 * @param partialTicks - partial ticks
	 */
	public void drawOverlay(int mx, int my, float partialTicks)
	{
		
	}
	
	/**
	 * Returns false here; the text-editing nodes below override it and return true for every key
	 * they receive.
	 */
	public boolean keyTyped(char typedChar, int keyCode) throws IOException 
	{
		return false;
	}
	
	/**
	 * Subclasses call this first and then add their own keys, so a subclass must not reuse the
	 * keys "x" or "y" or it would overwrite the position.
	 */
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = super.serializeNBT();
		nbt.func_74768_a("x", getX());
		nbt.func_74768_a("y", getY());
		return nbt;
	}

	/**
	 * Reads back the two keys serializeNBT wrote, after the parent has restored its own data.
	 */
	public void deserializeNBT(NBTTagCompound nbt)
	{
		super.deserializeNBT(nbt);
		setX(nbt.func_74762_e("x"));
		setY(nbt.func_74762_e("y"));
	}
	
	/**
	 * Plain value holder describing one connection end: its color, the id of the filter it belongs
	 * to and its slot position; input is a fixed field, so isInput returns true for every
	 * instance.
	 */
	public static class ConnectionSlot
	{
		private final boolean input = true;
		private final int color;
		final int filterID;
		final int slotPos;

		public ConnectionSlot(int color, int filterID, int slotPos)
		{
			this.color = color;
			this.filterID = filterID;
			this.slotPos = slotPos;
		}
		
		public boolean isInput()
		{
			return input;
		}
		
		public int getColor()
		{
			return color;
		}
		
		public int getFilter()
		{
			return filterID;
		}
		
		public int getSlotPos()
		{
			return slotPos;
		}
	}
	
	/**
	 * Endpoint of the graph: one boolean input and no outputs, drawn as an 18x18 symbol.
	 */
	public static class RootFilter extends DrawableFilter
	{

		public RootFilter(){}
		/**
		 * Places the node at the given position; the no-argument constructor leaves it at (0, 0)
		 * until deserializeNBT or the setters move it.
		 */
		public RootFilter(int x, int y)
		{
			setX(x);
			setY(y);
		}
		
		@Override
		public int getInputCount()
		{
			return 1;
		}

		@Override
		public int getOutputCount()
		{
			return 0;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			if(input && localPos == 0)
			{
				return BOOLEAN_CONNECTION;
			}
			else
			{
				return 0;
			}
		}

		@Override
		public int getHeight() {
			return 18;
		}

		@Override
		public int getWidth() {
			return 18;
		}
		
		/**
		 * Picks which symbol draw shows; nothing in this class assigns it, so it stays null unless
		 * set from outside.
		 */
		public Boolean acceptedState = null;
		

		@Override
		public void draw(int mx, int my, float partialTicks) {
			
			// null gives symbol 21, true gives 19 and false gives 18.
			int id = acceptedState == null ? 21 : acceptedState.booleanValue() ? 19 : 18;
			HelperComponent.renderSymbol(getX(), getY(), id);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs) {
			// Adds no logic of its own: the filter built for its single input is returned
			// unchanged, or null when called with no inputs.
			if(inputs.length > 0)
				return inputs[0];
			return null;
		}
		
	}
	
	/**
	 * Node matching by item type only; the item is taken from the stack the editor's mouse is
	 * holding.
	 */
	public static class ItemFilter extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return 0;
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}

		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			// The pick-up runs inside draw, so it happens on any frame where mouse button 0 is
			// down over the 18x18 box and the func_190926_b check on the held stack is false; the
			// item of that stack is kept and the held stack is then passed to
			// GuiFilterBlueprint.removeMouseItem().
			if(HelperComponent.isInBox(mx, my, getX(), getY(), getX() + 18, getY() + 18))
			{
				if(Mouse.isButtonDown(0) && !GuiFilterBlueprint.getMouseItem().func_190926_b())
				{
					item = GuiFilterBlueprint.getMouseItem().func_77973_b();
					GuiFilterBlueprint.removeMouseItem();
				}
			}
			// A new ItemStack is made from the stored item on every frame just for rendering.
			HelperComponent.renderItemStackNormal(new ItemStack(item) , getX(), getY());
		}

		@Override
		public void drawOverlay(int mx, int my, float partialTicks)
		{
			HelperComponent.renderItemText(new ItemStack(item), getX(), getY(), mx, my, Minecraft.func_71410_x().field_71462_r);
		}
		
		/**
		 * Null until an item is picked up or loaded; serializeNBT skips the "item" key while it is
		 * null.
		 */
		private Item item;

		@Override
		public int getHeight()
		{
			return 18;
		}

		@Override
		public int getWidth() 
		{
			return 18;
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			super.deserializeNBT(nbt);
			// Reverses serializeNBT: the registry name string stored under "item" is turned into a
			// ResourceLocation and looked up in Item.field_150901_e.
			ResourceLocation res = new ResourceLocation(nbt.func_74779_i("item"));
			item = Item.field_150901_e.func_82594_a(res);
		}
		
		@Override
		public NBTTagCompound serializeNBT() {
			NBTTagCompound nbt = super.serializeNBT();
			// The key is written only when an item is set, so a node saved empty has no "item"
			// entry.
			if(item != null)
				nbt.func_74778_a("item", item.getRegistryName().toString());
			return nbt;
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs) 
		{
			return new HelperItemFilter.ItemFilter(item);
		}
	}
	
	/**
	 * Like ItemFilter, but keeps the whole held ItemStack instead of only its item, and hands that
	 * stack to HelperItemFilter.ItemStackFilter.
	 */
	public static class ItemStackFilter extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return 0;
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}

		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			if(HelperComponent.isInBox(mx, my, getX(), getY(), getX() + 18, getY() + 18))
			{
				if(Mouse.isButtonDown(0) && !GuiFilterBlueprint.getMouseItem().func_190926_b())
				{
					// The held stack object itself is stored; no copy is made here.
					item = GuiFilterBlueprint.getMouseItem();
					GuiFilterBlueprint.removeMouseItem();
				}
			}
			HelperComponent.renderItemStackNormal(item , getX(), getY());
		}

		@Override
		public void drawOverlay(int mx, int my, float partialTicks)
		{
			HelperComponent.renderItemText(item, getX(), getY(), mx, my, Minecraft.func_71410_x().field_71462_r);
		}
		
		/**
		 * Starts as ItemStack.field_190927_a; serializeNBT writes the stack only when
		 * func_190926_b is false for it.
		 */
		private ItemStack item = ItemStack.field_190927_a;

		@Override
		public int getHeight()
		{
			return 18;
		}

		@Override
		public int getWidth() 
		{
			return 18;
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			super.deserializeNBT(nbt);
			// When "itemstack" is absent the field keeps its current value instead of being reset.
			if(nbt.func_74764_b("itemstack"))
			{
				item = new ItemStack(nbt.func_74775_l("itemstack"));
			}
		}
		
		@Override
		public NBTTagCompound serializeNBT() {
			NBTTagCompound nbt = super.serializeNBT();
			if(!item.func_190926_b())
			{
				nbt.func_74782_a("itemstack", item.serializeNBT());
			}
			return nbt;
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs) 
		{
			return new HelperItemFilter.ItemStackFilter(item);
		}

	}
	
	/**
	 * OR gate over a growing number of boolean inputs.
	 */
	public static class LogicOR extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			// One more slot than the inherited input collection holds, never fewer than two: size
			// 0 or 1 gives 2 slots, size 3 gives 4, so a free slot is always offered.
			return Math.max(2, super.input.size() + 1);
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("OR", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// removeNull drops null entries from the inputs, so an OR node with three slots of
			// which one is null builds over the two remaining inputs.
			return new HelperItemFilter.OrGateFilter(removeNull(inputs));
		}
	}
	
	public static class LogicAND extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return Math.max(2, super.input.size() + 1);
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("AND", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			return new HelperItemFilter.AndGateFilter(removeNull(inputs));
		}
	}
	
	/**
	 * Single-input inverter; unlike the multi-input gates it passes inputs[0] as given, without
	 * removeNull.
	 */
	public static class LogicNOT extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return 1;
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("NOT", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// Requires at least one element in inputs, or the array access throws.
			return new HelperItemFilter.NotGateFilter(inputs[0]);
		}
	}
	
	public static class LogicNAND extends DrawableFilter
	{
		@Override
		public int getInputCount() {
			return Math.max(2, super.input.size() + 1);
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 24;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("NAND", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// NAND is built as a NotGateFilter wrapped around an AndGateFilter over the non-null
			// inputs.
			return new HelperItemFilter.NotGateFilter(new HelperItemFilter.AndGateFilter(removeNull(inputs)));
		}
	}
	
	public static class LogicNOR extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return Math.max(2, super.input.size() + 1);
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("NOR", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// NOR is built the same way, inverting an OrGateFilter over the non-null inputs.
			return new HelperItemFilter.NotGateFilter(new HelperItemFilter.OrGateFilter(removeNull(inputs)));
		}
	}
	
	public static class LogicXOR extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return Math.max(2, super.input.size() + 1);
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("XOR", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// XOR over all non-null inputs, with the same growing slot count as the other gates.
			return new HelperItemFilter.XorGateFilter(removeNull(inputs));
		}
	}
	
	public static class LogicXNOR extends DrawableFilter
	{

		@Override
		public int getInputCount() {
			return Math.max(2, super.input.size() + 1);
		}

		@Override
		public int getOutputCount() {
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input) {
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 24;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78279_b("XNOR", getX(), getY(), getWidth(), 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// XNOR inverts an XorGateFilter over the non-null inputs.
			return new HelperItemFilter.NotGateFilter(new HelperItemFilter.XorGateFilter(removeNull(inputs)));
		}
	}
	
	/**
	 * Copies the non-null elements into a new array, keeping their order: {a, null, b} gives {a,
	 * b}, and an empty or all-null array gives an empty array.
	 */
	public static SaveableFilter[] removeNull(SaveableFilter[] array)
	{
		ArrayList<SaveableFilter> list = new ArrayList<SaveableFilter>(array.length);
		for(SaveableFilter filter : array)
		{
			if(filter != null)
			{
				list.add(filter);
			}
		}
		
		return list.toArray(new SaveableFilter[list.size()]);
	}
	
	/**
	 * Source node that outputs the integer variable whose name is typed into it.
	 */
	public static class MathVarLoad extends DrawableFilter
	{

		/**
		 * Edited one character at a time by keyTyped and saved under "varName".
		 */
		private String name = "noname";
		
		@Override
		public int getInputCount()
		{
			return 0;
		}

		@Override
		public int getOutputCount()
		{
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}

		@Override
		public int getHeight()
		{
			return 20;
		}

		@Override
		public int getWidth()
		{
			// The wider of 25 and the value func_78256_a returns for the current name, so a long
			// name widens the node.
			return Math.max(25, Minecraft.func_71410_x().field_71466_p.func_78256_a(name));
		}

		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Load:", getX(), getY(), 0xffffffff);
			
			int col = 0xff1b1b1b;
			// The box reaches 3 beyond the node on each side; while the cursor is inside it the
			// name is drawn in the second color.
			if(HelperComponent.isInBox(mx, my, getX() - 3, getY() - 3, getX() + getWidth() + 3, getY() + getHeight() + 3))
			{
				col = 0xff11aa11;
			}
			
			Minecraft.func_71410_x().field_71466_p.func_78276_b(name, getX(), getY() + 10, col);
		}
		
		
		@Override
		public boolean keyTyped(char typedChar, int keyCode) throws IOException
		{
			// Any character at or above space is appended and backspace removes the last one;
			// every other key is ignored, and true is returned in all cases. Example: "noname"
			// then backspace gives "nonam".
			if(typedChar >= ' ')
			{
				name += typedChar;
			}
			else if(typedChar=='\b')
			{
				if(name.length() > 0)
					name = name.substring(0, name.length()-1);
			}
			return true;
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74778_a("varName", name);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			name = nbt.func_74779_i("varName");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The node builds a VarLoad that carries only the variable name.
			return new HelperItemFilter.VarLoad(name);
		}
	}
	
	/**
	 * Sink node that stores an integer input under the typed variable name; slot 0 takes the
	 * boolean input and slot 1 the integer input.
	 */
	public static class MathVarSave extends DrawableFilter
	{
		private String name = "noname";
		
		@Override
		public int getInputCount()
		{
			return 2;
		}

		@Override
		public int getOutputCount()
		{
			return 0;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			// Slot 0 gets BOOLEAN_CONNECTION and every other position INTEGER_CONNECTION, whatever
			// the input flag says.
			if(localPos == 0)
				return BOOLEAN_CONNECTION;
			else
				return INTEGER_CONNECTION;
		}

		@Override
		public int getHeight()
		{
			return 20;
		}

		@Override
		public int getWidth()
		{
			return Math.max(25, Minecraft.func_71410_x().field_71466_p.func_78256_a(name));
		}

		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Save:", getX(), getY(), 0xffffffff);
			
			int col = 0xff1b1b1b;
			if(HelperComponent.isInBox(mx, my, getX() - 3, getY() - 3, getX() + getWidth() + 3, getY() + getHeight() + 3))
			{
				col = 0xff11aa11;
			}
			
			Minecraft.func_71410_x().field_71466_p.func_78276_b(name, getX(), getY() + 10, col);
		}
		
		
		@Override
		public boolean keyTyped(char typedChar, int keyCode) throws IOException
		{
			// Same editing rules as MathVarLoad.keyTyped: printable characters are appended,
			// backspace trims one, and true is returned for every key.
			if(typedChar >= ' ')
			{
				name += typedChar;
			}
			else if(typedChar=='\b')
			{
				if(name.length() > 0)
					name = name.substring(0, name.length()-1);
			}
			return true;
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74778_a("varName", name);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			name = nbt.func_74779_i("varName");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The argument order is swapped against the slot order: the integer input from slot 1
			// goes first and the boolean input from slot 0 second.
			return new HelperItemFilter.VarSave(inputs[1], inputs[0], name);
		}
	}
	
	/**
	 * Display node: when the built filter runs, the integer it receives is copied back into this
	 * node so draw can show it.
	 */
	public static class MathVarView extends DrawableFilter
	{
		/**
		 * Stays null until the built filter has run once; draw and getWidth then show and measure
		 * the text "null".
		 */
		Integer var = null;
		
		@Override
		public int getInputCount()
		{
			return 1;
		}

		@Override
		public int getOutputCount()
		{
			return 0;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}

		@Override
		public int getHeight()
		{
			return 20;
		}

		@Override
		public int getWidth()
		{
			return Math.max(25, Minecraft.func_71410_x().field_71466_p.func_78256_a(var+""));
		}

		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("View:", getX(), getY(), 0xffffffff);
		
			Minecraft.func_71410_x().field_71466_p.func_78276_b(var+"", getX(), getY() + 10, 0xffffffff);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The returned filter reads its input and writes the result into this node's var
			// field, which is how a value from filtering reaches the editor display.
			return new MetaFilter<ItemStack, Object>() {

				@Override
				public Object apply(ItemStack t)
				{
					// Evaluates the connected filter on the stack and casts the result to Integer;
					// a non-Integer result throws ClassCastException, and inputs must hold at
					// least one element.
					var = (Integer)inputs[0].apply(t);
					return null;
				}

				@Override
				public NBTTagCompound serializeNBT()
				{
					// The filter keeps nothing of its own, so it saves an empty compound and loads
					// nothing.
					return new NBTTagCompound();
				}

				@Override
				public void deserializeNBT(NBTTagCompound nbt) {}

				@Override
				public void beforeFiltering(NBTTagCompound nbt) {}

				@Override
				public void afterFiltering(NBTTagCompound nbt) {}};
		}
	}
	
	/**
	 * Two-input integer operation whose operator is chosen by clicking the node.
	 */
	public static class MathOperations extends DrawableFilter
	{
		/**
		 * Index into operations: 0 '+', 1 '-', 2 '*', 3 '/'. It is only wrapped into range inside
		 * draw; build passes the current value on as it is.
		 */
		int mode = 0;
		private final char[] operations = {'+','-','*','/'};
		
		@Override
		public int getInputCount()
		{
			return 2;
		}

		@Override
		public int getOutputCount()
		{
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}

		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74768_a("mode", mode);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			mode = nbt.func_74762_e("mode");
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}

		@Override
		public int getWidth()
		{
			return 20;
		}
		
		/**
		 * Whether mouse button 0 was down on the previous frame, used to fire once per release
		 * rather than on every frame the button is held.
		 */
		boolean last = false;
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			// Wraps the index before it is used; after four clicks mode is 4 and becomes 0, so the
			// label cycles back to '+'.
			mode %= operations.length;
			
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78276_b(" A" + operations[mode] + "B ", getX(), getY(), 0xFF000000);
			
			// switch to the next operation when the mouse button is released over this filter
			if(HelperComponent.isInBox(mx, my, getX(), getY(), getX()+getWidth(), getY()+getHeight()))
			{
				// Fires only on the frame where the button was down before and is now up while the
				// cursor is inside the node's exact box, so each release adds one to mode.
				if(last && !Mouse.isButtonDown(0))
				{
					mode++;
				}
			
			}
			// Updated on every frame, whether or not the cursor is over the node.
			last = Mouse.isButtonDown(0);
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The stored mode value is handed to HelperItemFilter.MathOperation along with both
			// inputs in slot order.
			return new HelperItemFilter.MathOperation(inputs[0], inputs[1], mode);
		}
	}
	
	/**
	 * Integer constant node whose value is typed in as text.
	 */
	public static class MathConstandValue extends DrawableFilter
	{
		/**
		 * Kept as text so partial input such as "-" can exist while typing; it is parsed in build.
		 */
		private String value = "0";
		
		@Override
		public int getInputCount()
		{
			return 0;
		}

		@Override
		public int getOutputCount()
		{
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}

		@Override
		public int getHeight()
		{
			return 20;
		}

		@Override
		public int getWidth()
		{
			// At least 30 wide, widening with the text.
			return Math.max(30, Minecraft.func_71410_x().field_71466_p.func_78256_a(value));
		}

		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Value:", getX(), getY(), 0xffffffff);
			
			int col = 0xff1b1b1b;
			if(HelperComponent.isInBox(mx, my, getX() - 3, getY() - 3, getX() + getWidth() + 3, getY() + getHeight() + 3))
			{
				col = 0xff11aa11;
			}
			
			Minecraft.func_71410_x().field_71466_p.func_78276_b(value, getX(), getY() + 10, col);
		}
		
		
		@Override
		public boolean keyTyped(char typedChar, int keyCode) throws IOException
		{
			// Only digits are appended, a '-' is accepted only when the text is empty so it can
			// only lead, and backspace trims one character. Example: "" then '-' then '5' gives
			// "-5", which build parses to -5.
			if(typedChar >= '0' && typedChar <= '9')
			{
				value += typedChar;
			}
			else if(value.length() == 0 && typedChar=='-')
			{
				value = "-";
			}
			else if(typedChar=='\b')
			{
				if(value.length() > 0)
					value = value.substring(0, value.length()-1);
			}
			return true;
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74778_a("value", value);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			// Restores the text exactly as saved; it is not checked as a number until build.
			value = nbt.func_74779_i("value");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The text is parsed only when the filter is built, not while it is being typed; a text
			// that is no number is an error the editor shows.
			try
			{
				return new HelperItemFilter.VarConst(Integer.valueOf(value));
			}
			catch(NumberFormatException e)
			{
				throw new IllegalStateException("The value \"" + value + "\" is not a number.", e);
			}
		}
	}
	
	/**
	 * Boolean constant node; clicking it flips its value.
	 */
	public static class BooleanConstandValue extends DrawableFilter
	{
		/**
		 * Starts as true and is saved under "state".
		 */
		private boolean state = true;
		
		@Override
		public int getInputCount()
		{
			return 0;
		}

		@Override
		public int getOutputCount()
		{
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}

		@Override
		public int getHeight()
		{
			return 10;
		}

		@Override
		public int getWidth()
		{
			return 24;
		}
		
		boolean last = false;
		@Override
		public void draw(int mx, int my, float partialTicks)
		{	
			// The label is the text "true" or "false" from string concatenation.
			Minecraft.func_71410_x().field_71466_p.func_78276_b(state+"", getX(), getY(), 0xFF000000);
			
			if(HelperComponent.isInBox(mx, my, getX() - 3,getY()-3, getX()+getWidth()+3, getY()+getHeight()+3))
			{
				// Toggles on release inside the box widened by 3, using last from the previous
				// frame, so holding the button flips the value only once.
				if(!Mouse.isButtonDown(0) && last)
				{
					state = !state;
				}
			}
			last = Mouse.isButtonDown(0);
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74757_a("state", state);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			state = nbt.func_74767_n("state");
		}

		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			return new HelperItemFilter.GateConst(state);
		}
	}
	
	/**
	 * Compares two integer inputs and outputs a boolean; clicking switches between the two
	 * comparison modes.
	 */
	public static class DrawableComparator extends DrawableFilter
	{
		boolean mode = false;
		
		@Override
		public int getInputCount()
		{
			return 2;
		}

		@Override
		public int getOutputCount()
		{
			return 1;
		}

		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			// Inputs get INTEGER_CONNECTION and outputs BOOLEAN_CONNECTION, regardless of
			// position.
			return input ? INTEGER_CONNECTION : BOOLEAN_CONNECTION;
		}

		@Override
		public int getHeight()
		{
			return 10;
		}

		@Override
		public int getWidth()
		{
			return 15;
		}
		
		boolean last = false;
		@Override
		public void draw(int mx, int my, float partialTicks)
		{
			// mode false shows ">", true shows ">=".
			Minecraft.func_71410_x().field_71466_p.func_78276_b(mode ? ">=" : ">", getX(), getY(), 0xFF000000);
			
			if(HelperComponent.isInBox(mx, my, getX() - 3,getY()-3, getX()+getWidth()+3, getY()+getHeight()+3))
			{
				// Flips mode once per button release inside the box widened by 3, using last from
				// the previous frame.
				if(!Mouse.isButtonDown(0) && last)
				{
					mode = !mode;
				}
			}
			last = Mouse.isButtonDown(0);
		}

		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74757_a("mode", mode);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			mode = nbt.func_74767_n("mode");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// Inputs are passed in slot order together with mode; at least two inputs are
			// required, or the array access throws.
			return new HelperItemFilter.Comparator(inputs[0], inputs[1], mode);
		}
	}	
}
