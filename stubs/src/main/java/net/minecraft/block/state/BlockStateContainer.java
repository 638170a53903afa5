// Stand-in for the game: the states a block can take.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer
{
	private final Block block;
	// every combination of values is made once, so equal states are the same object
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<Map<IProperty<?>, Comparable<?>>, IBlockState>();
	private final IBlockState base;

	/**
	 * Unlike Minecraft, property names and value counts go unchecked, and properties keep the
	 * given order instead of being sorted by name.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		this.block = block;
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		for(IProperty<?> p : properties)
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
			for(Map<IProperty<?>, Comparable<?>> m : combos)
				for(Comparable<?> v : p.func_177700_c())
				{
					Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<IProperty<?>, Comparable<?>>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		for(Map<IProperty<?>, Comparable<?>> m : combos)
			states.put(m, new StateImplementation(m));
		base = states.get(combos.get(0));
	}

	public IBlockState func_177621_b()
	{
		return base;
	}

	private class StateImplementation implements IBlockState
	{
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values)
		{
			this.values = values;
		}

		public Block func_177230_c()
		{
			return block;
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if(!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return (T)values.get(property);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			// An unknown property gets this not-allowed message; Minecraft throws saying it does
			// not exist.
			if(!values.containsKey(property) || !property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
			m.put(property, value);
			return states.get(m);
		}

		public Material func_185904_a()
		{
			return block.func_149688_o(this);
		}

		public int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return block.func_180656_a(this, world, pos, side);
		}

		@Override
		public String toString()
		{
			StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
			String sep = "[";
			for(Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet())
			{
				// Values print with toString; Minecraft prints a property's name for its value.
				b.append(sep).append(e.getKey().func_177701_a()).append('=').append(e.getValue());
				sep = ",";
			}
			return values.isEmpty() ? b.toString() : b.append(']').toString();
		}
	}
}
