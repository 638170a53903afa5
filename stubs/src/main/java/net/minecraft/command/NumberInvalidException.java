// Stand-in for the game (Minecraft 1.12.2 / Forge): a bad number in a command, written from the mod's calls.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
	public NumberInvalidException(String message, Object... objects)
	{
		super(message, objects);
	}
}
