// Stand-in for the game: the server.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer
{
	private final ServerCommandManager commands = new ServerCommandManager(this);
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
	private volatile boolean running = true;

	public boolean func_71278_l()
	{
		return running;
	}

	public void func_71263_m()
	{
		running = false;
	}

	public WorldServer func_71218_a(int dimension)
	{
		return DimensionManager.getWorld(dimension);
	}

	public ServerCommandManager func_71187_D()
	{
		return commands;
	}

	public void func_152344_a(Runnable task)
	{
		tasks.add(task);
	}

	// stand-in: the launcher's tick runs the queued tasks (and those they queue) here
	public void runTick()
	{
		Runnable task;
		while((task = tasks.poll()) != null)
			task.run();
	}
}
