// Stand-in for the game: a command without its player.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException(String message, Object... objects)
	{
		super(message, objects);
	}
}
