// Stand-in for the game: the server's commands (no vanilla ones).
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class ServerCommandManager
{
	private final MinecraftServer server;
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ServerCommandManager(MinecraftServer server)
	{
		this.server = server;
	}

	// as the game: 1 when the command ran, 0 when it failed; then the sender gets the error (no language files: the key is the format)
	public int func_71556_a(ICommandSender sender, String line)
	{
		String[] parts = line.split(" ");
		ICommand command = commands.get(parts[0]);
		String error;
		Object[] args = {};
		if(command == null)
			error = "Unknown command. Try /help for a list of commands";
		else if(!command.func_184882_a(server, sender))
			error = "You do not have permission to use this command";
		else
		{
			try
			{
				command.func_184881_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length));
				return 1;
			}
			catch(CommandException e)
			{
				error = (e instanceof WrongUsageException ? "Usage: " : "") + e.getMessage();
				args = e.func_74844_a();
			}
		}
		try
		{
			error = String.format(error, args);
		}
		catch(IllegalFormatException e)
		{
		}
		sender.func_145747_a(new TextComponentString(error));
		return 0;
	}

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		return command;
	}
}
