// Stand-in for the game: the byte NBT tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive
{
	public NBTTagByte(byte v)
	{
		super(v, 1);
	}
}
