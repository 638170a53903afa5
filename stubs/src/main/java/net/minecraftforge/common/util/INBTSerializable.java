// Stand-in for the game (Minecraft 1.12.2 / Forge): Forge's NBT save/load interface, written from the mod's calls.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase>
{
	T serializeNBT();

	void deserializeNBT(T nbt);
}
