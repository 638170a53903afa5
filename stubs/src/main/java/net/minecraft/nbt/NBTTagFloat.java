// Stand-in for the game: the float NBT tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive
{
	public NBTTagFloat(float v)
	{
		super(v, 5);
	}
}
