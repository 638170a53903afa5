// Stand-in for the game: the long NBT tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive
{
	public NBTTagLong(long v)
	{
		super(v, 4);
	}
}
