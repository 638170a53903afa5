// Stand-in for the game (Minecraft 1.12.2 / Forge): the float NBT tag, written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive
{
	public NBTTagFloat(float v)
	{
		super(v, 5);
	}
}
