// Stand-in for the game: the double NBT tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive
{
	public NBTTagDouble(double v)
	{
		super(v, 6);
	}
}
