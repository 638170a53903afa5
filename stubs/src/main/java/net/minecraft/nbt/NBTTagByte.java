// Stand-in for the game (Minecraft 1.12.2 / Forge): the byte NBT tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive
{
	public NBTTagByte(byte v)
	{
		super(v, 1);
	}
}
