// Stand-in for the game: the server's commands (no vanilla ones).
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler
{
	private final MinecraftServer server;

	public ServerCommandManager(MinecraftServer server)
	{
		this.server = server;
	}

	protected MinecraftServer func_184879_a()
	{
		return server;
	}
}
