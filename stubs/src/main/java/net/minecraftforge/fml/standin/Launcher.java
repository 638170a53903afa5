// Stand-in for the game: the launcher that loads the mod and runs its server (and client).
package net.minecraftforge.fml.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Bootstrap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher
{
	private static final String MOD_CLASS = "dalrolin.common.FPMain";
	private static Side side = Side.SERVER;
	private static Object mod;
	private static MinecraftServer server;
	private static EntityPlayerMP player;
	private static EntityPlayerSP clientPlayer;
	// the worlds' flat ground: stone below this level, the player stands on it
	public static final int GROUND = 64;

	// arg "client" or "server"; each stdin line is a command of the player (then one tick runs), "stop" ends
	public static void main(String[] args) throws Exception
	{
		start(args.length > 0 && args[0].equals("client") ? Side.CLIENT : Side.SERVER);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
		{
			if(line.trim().isEmpty())
				continue;
			int seen = player.chat.size();
			command(line);
			tick();
			for(String s : player.chat.subList(seen, player.chat.size()))
				System.out.println(s);
		}
		stop();
	}

	public static synchronized void start(Side s)
	{
		if(server != null)
			return;
		side = s;
		try
		{
			Bootstrap.func_151354_b();
			if(s == Side.CLIENT)
				Minecraft.standIn(); // the client is there before the mod loads; player and world come at login
			// FML loads every class annotated with Mod that it finds; here only the one class
			// named by MOD_CLASS is loaded.
			Class<?> cls = Class.forName(MOD_CLASS);
			mod = make(cls);
			for(Field f : cls.getDeclaredFields())
			{
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				f.setAccessible(true);
				if(proxy != null)
					f.set(null, make(Class.forName(s == Side.CLIENT ? proxy.clientSide() : proxy.serverSide())));
				if(f.isAnnotationPresent(Mod.Instance.class))
					f.set(null, mod);
			}
			fire(new FMLPreInitializationEvent());
			fire(new FMLInitializationEvent());
			fire(new FMLPostInitializationEvent());
			server = new MinecraftServer();
			for(int id : DimensionManager.getStaticDimensionIDs())
			{
				DimensionManager.setWorld(id, new WorldServer(server, id));
				DimensionManager.getWorld(id).ground = GROUND;
			}
			fire(new FMLServerAboutToStartEvent());
			fire(new FMLServerStartingEvent(server));
			fire(new FMLServerStartedEvent());
			WorldServer overworld = DimensionManager.getWorld(0);
			player = new EntityPlayerMP(server, overworld, "Player");
			player.func_70107_b(0.5, GROUND, 0.5);
			World clientWorld = null;
			if(s == Side.CLIENT)
			{
				clientWorld = new World(DimensionManager.createProviderFor(0), true);
				clientWorld.ground = GROUND;
				clientPlayer = new EntityPlayerSP(clientWorld, "Player");
				clientPlayer.func_70107_b(0.5, GROUND, 0.5);
				Minecraft.func_71410_x().field_71439_g = clientPlayer;
				Minecraft.func_71410_x().field_71441_e = clientWorld;
				MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent());
			}
			overworld.func_72838_d(player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			if(clientWorld != null)
				clientWorld.func_72838_d(clientPlayer);
			Mod info = cls.getAnnotation(Mod.class);
			System.out.println(info.name() + " " + info.version() + " started (" + s.name().toLowerCase() + " side)");
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	// runs the line as the player's command and returns what the player was sent
	public static String command(String line)
	{
		line = line.trim();
		int seen = player.chat.size();
		server.func_71187_D().func_71556_a(player, line.startsWith("/") ? line.substring(1) : line);
		return String.join("\n", player.chat.subList(seen, player.chat.size()));
	}

	// one server tick as the game orders it (queued tasks, then each world; a world's time goes on by 1), then the client's
	public static void tick()
	{
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START));
		server.runTick();
		for(int id : DimensionManager.getIDs())
		{
			WorldServer w = DimensionManager.getWorld(id);
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, Phase.START, w));
			w.func_72877_b(w.func_72820_D() + 1);
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, Phase.END, w));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.END));
		if(clientPlayer == null)
			return;
		// In the game a client ticks on its own thread and posts render ticks once per frame; here
		// both follow the server tick in turn.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(Phase.START, 0F));
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(Phase.END, 0F));
	}

	// as the game: the server stops running, then the stopping event
	public static void stop()
	{
		server.func_71263_m();
		fire(new FMLServerStoppingEvent());
	}

	public static Side side()
	{
		return side;
	}

	public static File gameDir()
	{
		return new File(System.getProperty("fp.gameDir", "run"));
	}

	public static MinecraftServer server()
	{
		return server;
	}

	public static WorldServer world(int dimension)
	{
		return DimensionManager.getWorld(dimension);
	}

	public static EntityPlayerMP player()
	{
		return player;
	}

	public static EntityPlayerSP clientPlayer()
	{
		return clientPlayer;
	}

	public static EntityPlayerSP clientOf(EntityPlayerMP serverPlayer)
	{
		return serverPlayer == player ? clientPlayer : null;
	}

	private static void fire(Object event)
	{
		for(Method m : mod.getClass().getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
				invoke(m, mod, event);
	}

	// stand-in: shared by the stand-in's reflective callers; makes cls by its no-argument constructor, private too
	public static <T> T make(Class<? extends T> cls)
	{
		try
		{
			Constructor<? extends T> c = cls.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	// stand-in: shared as make is; what m throws comes out as it is (a checked exception wrapped)
	public static Object invoke(Method m, Object target, Object... args)
	{
		try
		{
			return m.invoke(target, args);
		}
		catch(InvocationTargetException e)
		{
			if(e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		}
		catch(IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
