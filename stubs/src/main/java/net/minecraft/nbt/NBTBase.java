// Stand-in for the game: the base of all NBT tags.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.Objects;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	// stand-in: the data that equals and hashCode compare
	abstract Object value();

	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && Objects.deepEquals(value(), ((NBTBase)o).value());
	}

	@Override
	public int hashCode()
	{
		return Arrays.deepHashCode(new Object[]{value()});
	}
}
