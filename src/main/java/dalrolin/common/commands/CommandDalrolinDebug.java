/*
 * The sender must be a player. The search runs in that player's world, and the resulting map is
 * printed in its own iteration order, one line per block state, or as a single notice when it is
 * empty.
 */
package dalrolin.common.commands;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * /dalrolindebug ores (operators): counts the ore blocks OreSearcher reaches below the player.
 */
public class CommandDalrolinDebug extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "dalrolindebug";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/dalrolindebug ores";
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
		// Needs exactly one argument, "ores"; anything else throws with the usage text.
		if(args.length != 1 || !"ores".equals(args[0]))
			throw new WrongUsageException(func_71518_a(sender));
		// Throws a command error when the sender is not a player.
		EntityPlayer pl = func_71521_c(sender);
		Map<IBlockState, Integer> ores = new OreSearcher(pl.func_180425_c()).search(pl.field_70170_p);
		// An empty map still reaches the loop below, which then prints nothing more.
		if(ores.isEmpty())
		{
			sender.func_145747_a(new TextComponentString("No ores found"));
		}
		for(Map.Entry<IBlockState, Integer> e : ores.entrySet())
		{
			sender.func_145747_a(new TextComponentString(e.getKey() + ": " + e.getValue()));
		}
	}
}
