// Stand-in for the game: the short NBT tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive
{
	public NBTTagShort(short v)
	{
		super(v, 2);
	}
}
