// Stand-in for the game: the byte array NBT tag.
package net.minecraft.nbt;

public class NBTTagByteArray extends NBTBase
{
	private final byte[] data;

	public NBTTagByteArray(byte[] data)
	{
		this.data = data;
	}

	Object value()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 7;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByteArray(data.clone());
	}

	public byte[] func_150292_c()
	{
		return data;
	}

	@Override
	public String toString()
	{
		StringBuilder b = new StringBuilder("[B;");
		for(int i = 0; i < data.length; i++)
			b.append(i > 0 ? "," : "").append(data[i]).append('B');
		return b.append(']').toString();
	}
}
