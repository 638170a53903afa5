// Stand-in for the game (Minecraft 1.12.2 / Forge): the long NBT tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive
{
	public NBTTagLong(long v)
	{
		super(v, 4);
	}
}
