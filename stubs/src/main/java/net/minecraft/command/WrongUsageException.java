// Stand-in for the game (Minecraft 1.12.2 / Forge): a command used wrongly, written from the mod's calls.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String message, Object... objects)
	{
		super(message, objects);
	}
}
