/*
 * Operator command that moves the calling player to a given dimension id, after checking that
 * Forge has the id registered.
 */
package dalrolin.common.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

/**
 * /fpdim <id> moves the player to that dimension.
 */
public class CommandDimensionChange extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "fpdim";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/fpdim <id>";
	}
	
	@Override
	public int func_82362_a()
	{
		// Level 2 needs operator rights.
		return 2;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		if(args.length != 1)
			throw new WrongUsageException(func_71518_a(sender));
		EntityPlayerMP pl = func_71521_c(sender);
		// Text that is not an integer throws a number error here.
		int id = func_175755_a(args[0]);
		// An unknown id stops here with a message and never reaches changeDimension.
		if(!DimensionManager.isDimensionRegistered(id))
			throw new CommandException("Dimension %s is not registered", id);
		// For example, /fpdim 5 with dimension 5 registered moves the player there.
		pl.changeDimension(id);
	}
}
