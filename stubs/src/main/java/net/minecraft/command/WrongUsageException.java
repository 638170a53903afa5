// Stand-in for the game: a command used wrongly.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String message, Object... objects)
	{
		super(message, objects);
	}
}
