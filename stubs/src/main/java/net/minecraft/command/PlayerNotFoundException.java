// Stand-in for the game (Minecraft 1.12.2 / Forge): a command without its player, written from the mod's calls.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException(String message, Object... objects)
	{
		super(message, objects);
	}
}
