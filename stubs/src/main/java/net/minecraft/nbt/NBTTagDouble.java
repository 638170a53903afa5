// Stand-in for the game (Minecraft 1.12.2 / Forge): the double NBT tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive
{
	public NBTTagDouble(double v)
	{
		super(v, 6);
	}
}
