// Stand-in for the game (Minecraft 1.12.2 / Forge): a 16x16 column of a world, written from the mod's calls.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk
{
	public Chunk(World world, int x, int z)
	{
	}
}
