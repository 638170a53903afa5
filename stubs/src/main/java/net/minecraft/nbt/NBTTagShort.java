// Stand-in for the game (Minecraft 1.12.2 / Forge): the short NBT tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive
{
	public NBTTagShort(short v)
	{
		super(v, 2);
	}
}
