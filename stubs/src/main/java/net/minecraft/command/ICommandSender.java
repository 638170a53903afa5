// Stand-in for the game: who runs a command.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender
{
	default void func_145747_a(ITextComponent component)
	{
	}

	boolean func_70003_b(int permLevel, String commandName);
}
