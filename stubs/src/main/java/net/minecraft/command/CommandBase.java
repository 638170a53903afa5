// Stand-in for the game: the usual base of commands.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a()
	{
		return 4;
	}

	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public static int func_175755_a(String input) throws CommandException
	{
		try
		{
			return Integer.parseInt(input);
		}
		catch(NumberFormatException e)
		{
			// The game throws its NumberInvalidException subclass here, with a language key as the
			// message.
			throw new CommandException("'%s' is not a valid number", input);
		}
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException
	{
		if(sender instanceof EntityPlayerMP)
			return (EntityPlayerMP)sender;
		throw new CommandException("You must specify which player you wish to perform this action on.");
	}
}
