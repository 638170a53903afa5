/*
 * Server command /dalrolin that replies to the sender with FPMain.modName and modVersion.
 */
package dalrolin.common.commands;

import dalrolin.common.FPMain;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * /dalrolin answers with the mod's name and version; everybody may use it.
 */
public class CommandDalrolin extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "dalrolin";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/dalrolin";
	}
	
	/**
	 * Level 0 needs no operator rights, so any player may run it.
	 */
	@Override
	public int func_82362_a()
	{
		return 0;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Any arguments are ignored; the text goes back to the sender only.
		sender.func_145747_a(new TextComponentString(FPMain.modName + " " + FPMain.modVersion));
	}
}
