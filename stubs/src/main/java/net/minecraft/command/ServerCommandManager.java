// Stand-in for the game (Minecraft 1.12.2 / Forge): the server's commands (no vanilla ones), written from the mod's calls.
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
