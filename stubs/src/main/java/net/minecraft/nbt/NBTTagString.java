// Stand-in for the game: the string NBT tag.
package net.minecraft.nbt;

/**
 * A copy is this same tag; the game makes a new one.
 */
public class NBTTagString extends NBTBase
{
	private final String s;

	public NBTTagString(String s)
	{
		if(s == null)
			throw new IllegalArgumentException("Empty string not allowed");
		this.s = s;
	}

	Object value()
	{
		return s;
	}

	public byte func_74732_a()
	{
		return 8;
	}

	public NBTBase func_74737_b()
	{
		return this;
	}

	public String func_150285_a_()
	{
		return s;
	}

	@Override
	public String toString()
	{
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
