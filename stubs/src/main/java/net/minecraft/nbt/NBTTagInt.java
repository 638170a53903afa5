// Stand-in for the game: the int NBT tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive
{
	public NBTTagInt(int v)
	{
		super(v, 3);
	}
}
