// Stand-in for the game: a chunk not loaded yet.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class EmptyChunk extends Chunk
{
	public EmptyChunk(World world, int x, int z)
	{
		super(world, x, z);
	}
}
