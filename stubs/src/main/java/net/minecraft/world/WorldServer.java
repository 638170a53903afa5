// Stand-in for the game: a server world.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World
{
	public WorldServer(MinecraftServer server, int dimension)
	{
		super(DimensionManager.createProviderFor(dimension), false);
		this.server = server;
	}
}
