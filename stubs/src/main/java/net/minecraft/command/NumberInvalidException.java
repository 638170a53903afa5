// Stand-in for the game: a bad number in a command.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
	public NumberInvalidException(String message, Object... objects)
	{
		super(message, objects);
	}
}
