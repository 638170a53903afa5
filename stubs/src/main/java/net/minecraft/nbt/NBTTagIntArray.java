// Stand-in for the game: the int array NBT tag.
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Hash codes here differ from the game's values.
 */
public class NBTTagIntArray extends NBTBase
{
	private final int[] data;

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	Object value()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 11;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagIntArray(data.clone());
	}

	public int[] func_150302_c()
	{
		return data;
	}

	@Override
	public String toString()
	{
		return "[I;" + Arrays.toString(data).substring(1).replace(" ", "");
	}
}
