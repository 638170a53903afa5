// Stand-in for the game: runs commands by name.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public abstract class CommandHandler
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	protected abstract MinecraftServer func_184879_a();

	// as the game: 1 when the command ran, 0 when it failed; failures reach the sender in red
	public int func_71556_a(ICommandSender sender, String line)
	{
		line = line.trim();
		if(line.startsWith("/"))
			line = line.substring(1);
		String[] parts = line.split(" ");
		ICommand command = commands.get(parts[0]);
		ITextComponent error;
		if(command == null)
			error = new TextComponentTranslation("Unknown command. Try /help for a list of commands");
		else if(!command.func_184882_a(func_184879_a(), sender))
			error = new TextComponentTranslation("You do not have permission to use this command");
		else
		{
			try
			{
				command.func_184881_a(func_184879_a(), sender, Arrays.copyOfRange(parts, 1, parts.length));
				return 1;
			}
			catch(WrongUsageException e)
			{
				error = new TextComponentTranslation("Usage: " + e.getMessage(), e.func_74844_a());
			}
			catch(CommandException e)
			{
				error = new TextComponentTranslation(e.getMessage(), e.func_74844_a());
			}
		}
		error.func_150256_b().func_150238_a(TextFormatting.RED);
		sender.func_145747_a(error);
		return 0;
	}

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		for(String alias : command.func_71514_a())
			if(!commands.containsKey(alias))
				commands.put(alias, command);
		return command;
	}
}
