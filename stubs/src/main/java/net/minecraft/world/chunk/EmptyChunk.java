// Stand-in for the game (Minecraft 1.12.2 / Forge): a chunk not loaded yet, written from the mod's calls.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class EmptyChunk extends Chunk
{
	public EmptyChunk(World world, int x, int z)
	{
		super(world, x, z);
	}
}
