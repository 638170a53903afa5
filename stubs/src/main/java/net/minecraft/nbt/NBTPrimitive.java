// Stand-in for the game: a numeric NBT tag.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase
{
	final Number n;
	private final byte id;

	NBTPrimitive(Number n, int id)
	{
		this.n = n;
		this.id = (byte)id;
	}

	Object value()
	{
		return n;
	}

	public byte func_74732_a()
	{
		return id;
	}

	// numbers never change, so a copy may share them
	public NBTBase func_74737_b()
	{
		return this;
	}

	public int func_150287_d()
	{
		return n.intValue();
	}

	public byte func_150290_f()
	{
		return n.byteValue();
	}

	@Override
	public String toString()
	{
		return n + (id == 1 ? "b" : "");
	}
}
