// Stand-in for the game: a 16x16 column of a world.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk
{
	public Chunk(World world, int x, int z)
	{
	}
}
