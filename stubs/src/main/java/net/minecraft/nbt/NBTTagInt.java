// Stand-in for the game (Minecraft 1.12.2 / Forge): the int NBT tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive
{
	public NBTTagInt(int v)
	{
		super(v, 3);
	}
}
