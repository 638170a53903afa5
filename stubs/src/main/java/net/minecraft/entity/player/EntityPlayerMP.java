// Stand-in for the game: a player on the server.
package net.minecraft.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	// stand-in: the chat lines this player received (the launcher prints them)
	public final List<String> chat = new CopyOnWriteArrayList<String>();
	// stand-in: the player's operator level, 4 by default; a test may lower it
	public int permissionLevel = 4;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, String name)
	{
		super(world, name);
		field_71133_b = server;
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName)
	{
		return permLevel <= permissionLevel;
	}

	@Override
	public void func_145747_a(ITextComponent component)
	{
		chat.add(component.func_150260_c());
	}
}
