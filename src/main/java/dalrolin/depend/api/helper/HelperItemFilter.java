/*
 * Filter nodes each map one ItemStack to a Boolean, an Integer or null. Composite nodes hold their
 * inputs and pull them through bool and num, so evaluating the root evaluates the tree beneath it.
 * Shared variables live in one NBT compound. The caller must hand it to beforeFiltering, which
 * VarLoad keeps, before any apply, and to afterFiltering once the item is done, when VarSave
 * writes. Because writes wait for afterFiltering, every VarLoad sees the values from before the
 * current item.
 */
package dalrolin.depend.api.helper;

import dalrolin.common.item.filter.SaveableFilter;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The built filter nodes. An unconnected input (null) reads as false or 0.
 */
public class HelperItemFilter
{
	public static boolean bool(SaveableFilter f, ItemStack stack)
	{
		// Anything but Boolean.TRUE reads as false, including an Integer or null result.
		return f != null && Boolean.TRUE.equals(f.apply(stack));
	}
	
	public static int num(SaveableFilter f, ItemStack stack)
	{
		Object o = f == null ? null : f.apply(stack);
		// A Boolean or null result reads as 0.
		return o instanceof Integer ? (Integer) o : 0;
	}
	
	/**
	 * A node that keeps nothing between items.
	 */
	public static abstract class BaseFilter implements SaveableFilter
	{
		@Override
		public NBTTagCompound serializeNBT()
		{
			return new NBTTagCompound();
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt) {}
		
		@Override
		public void beforeFiltering(NBTTagCompound nbt) {}
		
		@Override
		public void afterFiltering(NBTTagCompound nbt) {}
	}
	
	public static class ItemFilter extends BaseFilter
	{
		private final Item item;
		
		public ItemFilter(Item item)
		{
			this.item = item;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			// Only the item is compared, so any damage, count or tag passes.
			return stack.func_77973_b() == item;
		}
	}
	
	/**
	 * Same item, damage and tag.
	 */
	public static class ItemStackFilter extends BaseFilter
	{
		private final ItemStack filter;
		
		public ItemStackFilter(ItemStack filter)
		{
			this.filter = filter;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			return filter.func_77969_a(stack) && ItemStack.func_77970_a(filter, stack);
		}
	}
	
	public static class OrGateFilter extends BaseFilter
	{
		private final SaveableFilter[] in;
		
		public OrGateFilter(SaveableFilter... in)
		{
			this.in = in;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			// Stops at the first true input, so later inputs are not applied for that item and a
			// VarSave among them records nothing; with no inputs the result is false.
			for(SaveableFilter f : in)
				if(bool(f, stack))
					return true;
			return false;
		}
	}
	
	public static class AndGateFilter extends BaseFilter
	{
		private final SaveableFilter[] in;
		
		public AndGateFilter(SaveableFilter... in)
		{
			this.in = in;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			// Stops at the first false input; with no inputs the result is true.
			for(SaveableFilter f : in)
				if(!bool(f, stack))
					return false;
			return true;
		}
	}
	
	/**
	 * True when an odd number of inputs is true.
	 */
	public static class XorGateFilter extends BaseFilter
	{
		private final SaveableFilter[] in;
		
		public XorGateFilter(SaveableFilter... in)
		{
			this.in = in;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			boolean odd = false;
			// Every input is applied, without stopping early: inputs true, true, false give true,
			// then false, then false.
			for(SaveableFilter f : in)
				odd ^= bool(f, stack);
			return odd;
		}
	}
	
	public static class NotGateFilter extends BaseFilter
	{
		private final SaveableFilter in;
		
		public NotGateFilter(SaveableFilter in)
		{
			this.in = in;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			// An unconnected input reads false, so this node then yields true.
			return !bool(in, stack);
		}
	}
	
	public static class GateConst extends BaseFilter
	{
		private final boolean value;
		
		public GateConst(boolean value)
		{
			this.value = value;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			return value;
		}
	}
	
	public static class VarConst extends BaseFilter
	{
		private final int value;
		
		public VarConst(int value)
		{
			this.value = value;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			return value;
		}
	}
	
	/**
	 * mode 0 a+b, 1 a-b, 2 a*b, 3 a/b (the order of DrawableFilter.MathOperations.operations);
	 * dividing by 0 gives 0 (a free choice).
	 */
	public static class MathOperation extends BaseFilter
	{
		private final SaveableFilter a, b;
		private final int mode;
		
		public MathOperation(SaveableFilter a, SaveableFilter b, int mode)
		{
			this.a = a;
			this.b = b;
			// the editor wraps its mode only when drawn, so 4 may arrive here
			this.mode = mode % 4;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			int x = num(a, stack), y = num(b, stack);
			switch(mode)
			{
			case 0:
				// Sums, differences and products wrap around on int overflow.
				return x + y;
			case 1:
				return x - y;
			case 2:
				return x * y;
			default:
				// Integer division truncates toward zero: -7 / 2 gives -3.
				return y == 0 ? 0 : x / y;
			}
		}
	}
	
	/**
	 * a > b, or a >= b when orEqual is set.
	 */
	public static class Comparator extends BaseFilter
	{
		private final SaveableFilter a, b;
		private final boolean orEqual;
		
		public Comparator(SaveableFilter a, SaveableFilter b, boolean orEqual)
		{
			this.a = a;
			this.b = b;
			this.orEqual = orEqual;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			int x = num(a, stack), y = num(b, stack);
			// With both inputs unconnected, x and y are both 0, so the node is true only when
			// orEqual is set.
			return orEqual ? x >= y : x > y;
		}
	}
	
	/**
	 * The variable's value, 0 when unset.
	 */
	public static class VarLoad extends BaseFilter
	{
		private final String name;
		private NBTTagCompound vars;
		
		public VarLoad(String name)
		{
			this.name = name;
		}
		
		@Override
		public void beforeFiltering(NBTTagCompound nbt)
		{
			vars = nbt;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			// vars is null until beforeFiltering has run, so apply must come after it.
			return vars.func_74762_e(name);
		}
	}
	
	/**
	 * When the condition is true, the value becomes the variable once the item is done, so every
	 * node reads the same values during one item.
	 */
	public static class VarSave extends BaseFilter
	{
		private final SaveableFilter value, condition;
		private final String name;
		/**
		 * null means there is no value to write; an Integer rather than an int keeps that case
		 * apart from 0.
		 */
		private Integer pending;
		
		public VarSave(SaveableFilter value, SaveableFilter condition, String name)
		{
			this.value = value;
			this.condition = condition;
			this.name = name;
		}
		
		@Override
		public Object apply(ItemStack stack)
		{
			// If the node is applied more than once for an item, the last application with a true
			// condition wins.
			if(bool(condition, stack))
				pending = num(value, stack);
			// Gives null, so a parent reading this node gets false or 0.
			return null;
		}
		
		@Override
		public void afterFiltering(NBTTagCompound nbt)
		{
			if(pending != null)
				nbt.func_74768_a(name, pending);
			// Cleared so the next item writes nothing unless its own condition holds.
			pending = null;
		}
	}
}
