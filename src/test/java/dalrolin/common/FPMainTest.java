/*
 * Starts the mod with a client in a fresh game directory, writing its config first. It then posts
 * Forge events by hand and checks what the handlers did: where respawned players land, the time
 * after waking, fireflies placed at night, slime drops, what login gives and writes, what a client
 * connect receives, and which screen a render tick shows. The worlds, the player, the server and
 * the dust manager come from the launcher and FPMain and are shared by all tests. After anything
 * that may start threads, await joins them before the checks.
 */
package dalrolin.common;

import static dalrolin.common.FPMain.*;
import static net.minecraftforge.fml.standin.Launcher.*;
import static org.junit.Assert.*;

import dalrolin.client.research.LocalPlayerResearchHelper;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;
import dalrolin.common.sync.FPPacketHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

// Login, respawn, waking up, night, slime drops, connect and render tick, with a client (the server's part as in single player); the launcher's ground is at 64
public class FPMainTest
{
	static File cfg;

	@BeforeClass
	public static void up() throws Exception
	{
		System.setProperty("fp.gameDir", Files.createTempDirectory("fp").toString());
		cfg = new File(gameDir(), "config/fp.cfg");
		cfg.getParentFile().mkdirs();
		// connect checks renderPipeItems false and login checks the helmets block.
		// doEntityEaterSync is left out, and login checks that it was written back as true.
		Files.write(cfg.toPath(), "client.renderPipeItems=false\ngeneral.isSpawnNoteEnabled=yes\nmagnetism.helmets <\na:b\nc:d\n>\n".getBytes());
		start(Side.CLIENT);
		await();
	}

	static void post(Event e)
	{
		MinecraftForge.EVENT_BUS.post(e);
	}

	// waits for the threads the mod started (colours; respawn moves)
	static void await() throws Exception
	{
		for(Thread t : Thread.getAllStackTraces().keySet())
			if(t.getName().matches("Fp.*|Thread-.*"))
				t.join(5000);
	}

	static EntityPlayerMP join(int dim, int x)
	{
		EntityPlayerMP p = new EntityPlayerMP(server(), world(dim), "P");
		p.func_70107_b(x, 64, x);
		world(dim).func_72838_d(p);
		return p;
	}

	// dies in dim, respawns as a new player with the old id and spawn point (5, y, 5)
	static EntityPlayerMP respawn(int dim, int y, boolean forced)
	{
		EntityPlayerMP old = join(dim, 0), p = new EntityPlayerMP(server(), world(dim), "P");
		post(new LivingDeathEvent(old, null));
		p.func_145769_d(old.func_145782_y());
		p.setSpawnChunk(new BlockPos(5, y, 5), forced, dim);
		world(dim).func_72838_d(p);
		return p;
	}

	@Test
	public void respawnAtForcedPoint() throws Exception
	{
		// Four cases: a forced spawn at y 80 in Menelaus, a forced one at y 74 in Tyros, an
		// unforced one in Tyros and a forced one in the overworld.
		EntityPlayerMP a = respawn(dimMenelausID, 80, true), b = respawn(dimTyrosID, 74, true);
		EntityPlayerMP c = respawn(dimTyrosID, 80, false), d = respawn(0, 80, true);
		await();
		// the move waits for the server thread's tick
		assertEquals(0, a.field_70163_u, 0);
		server().runTick();
		// a ends on the block centre, 5 + 0.5 in x and z, with y 64.5 on the ground although its
		// spawn point is at 80; b keeps its spawn height, 74 + 0.5.
		assertEquals("5.5 64.5 5.5", a.field_70165_t + " " + a.field_70163_u + " " + a.field_70161_v);
		assertEquals(74.5, b.field_70163_u, 0);
		assertEquals(0, c.field_70163_u + d.field_70163_u, 0);
	}

	@Test
	public void wakeUpAtNextDay()
	{
		for(int dim : new int[]{dimMenelausID, dimTyrosID, 0})
		{
			world(dim).func_72877_b(30500);
			post(new PlayerWakeUpEvent(join(dim, 0), false, false, true));
			// In the two mod dimensions the time goes from 30500 to 48000, the next multiple of
			// 24000; the overworld keeps 30500.
			assertEquals(dim == 0 ? 30500 : 48000, world(dim).func_72820_D());
		}
	}

	@Test
	public void firefliesAtNight()
	{
		// every roll 0, every coin false: one cluster 20 south and 20 west of each player, all 24x24 columns
		Random zero = new Random()
		{
			// Every nextInt gives 0 and every nextBoolean false, since both are built on next.
			protected int next(int bits)
			{
				return 0;
			}
		};
		for(int dim : new int[]{dimTyrosID, dimMenelausID, 0})
		{
			// The player stands at (100, 64, 100), and its world's random source is replaced.
			join(dim, 100).field_70170_p.field_73012_v = zero;
			world(dim).func_72877_b(dim == dimMenelausID ? 13000 : 13001);
		}
		tick();
		World w = world(dimTyrosID);
		// The cluster is centred on x 80 and z 120. Its 24 columns span 80 - 12 = 68 to 80 + 11 =
		// 91 in x and 108 to 131 in z, at y 65, one above the ground.
		assertSame(FPBlocks.fireflies, w.func_180495_p(new BlockPos(68, 65, 108)).func_177230_c());
		assertSame(FPBlocks.fireflies, w.func_180495_p(new BlockPos(91, 65, 131)).func_177230_c());
		BlockPos p = new BlockPos(80, 65, 120);
		// (92, 65, 132) lies just outside the cluster; Menelaus and the overworld get nothing at
		// its centre.
		assertTrue(w.func_175623_d(new BlockPos(92, 65, 132)) && world(dimMenelausID).func_175623_d(p) && world(0).func_175623_d(p));
	}

	@Test
	public void slimeDropsSometimes()
	{
		World w = world(0);
		int n = w.field_72996_f.size();
		// The drop is random, so slimes are killed until the entity list grows or two seconds
		// pass.
		for(long end = System.currentTimeMillis() + 2000; w.field_72996_f.size() == n && System.currentTimeMillis() < end;)
			post(new LivingDeathEvent(new EntitySlime(w), null));
		// The entity added at index n must be the dropped item; if time ran out, get(n) throws.
		assertSame(FPItems.creeperWurfel, ((EntityItem) w.field_72996_f.get(n)).func_92059_d().func_77973_b());
	}

	@Test
	public void login() throws Exception
	{
		assertArrayEquals(new String[]{"a:b", "c:d"}, FPConfig.helmets);
		assertTrue(new String(Files.readAllBytes(cfg.toPath())).contains("doEntityEaterSync=true"));
		Map<String, Integer> ids = dustManager.IDmap;
		EntityPlayerMP p = player(), c = new EntityPlayerMP(server(), world(0), "C");
		post(new PlayerLoggedInEvent(p));
		// Login replaces the id map object with an equal map.
		assertNotSame(ids, dustManager.IDmap);
		assertEquals(ids, dustManager.IDmap);
		post(new PlayerEvent.Clone(c, p, true));
		post(new PlayerLoggedInEvent(c));
		// one note at the first login only, none for the clone
		ItemStack n = p.field_71071_by.field_70462_a.get(0);
		assertTrue(n.func_77973_b() == FPItems.tools && n.func_77952_i() == 39 && n.func_190916_E() == 1);
		assertTrue(p.field_71071_by.field_70462_a.get(1).func_190926_b() && c.field_71071_by.field_70462_a.get(0).func_190926_b());
	}

	@Test
	public void connect() throws Exception
	{
		// the first connect, at start: the client read its own file before it
		FPPacketHandler.MessageRendering m = FPPacketHandler.renderSettings.get("Player");
		assertTrue(!m.renderPipeItems && m.doEntityEaterSync);
		File png = new File(new File(getClass().getResource("/").toURI()), "assets/minecraft/textures/items/iron_ingot.png");
		png.getParentFile().mkdirs();
		BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		// 0x1020f0 splits into red 0x10 = 16, green 0x20 = 32 and blue 0xf0 = 240, the colour
		// expected for Iron.
		img.setRGB(0, 0, 0x1020f0);
		ImageIO.write(img, "png", png);
		player().getEntityData().func_74775_l("fp").func_74783_a("research", new int[]{3});
		Map<Integer, int[]> colors = dustManager.colormap;
		// Cleared so the check below sees only colours computed by this connect.
		colors.clear();
		post(new FMLNetworkEvent.ClientConnectedToServerEvent());
		await();
		png.delete();
		assertArrayEquals(new int[]{16, 32, 240}, colors.get(dustManager.IDmap.get("Iron")));
		assertArrayEquals(new int[]{3}, LocalPlayerResearchHelper.getResearch());
	}

	@Test
	public void renderTick()
	{
		Minecraft mc = Minecraft.func_71410_x();
		GuiScreen s = new GuiScreen(), t = new GuiDownloadTerrain();
		toDisplay = s;
		tick();
		assertSame(s, mc.field_71462_r);
		// once; then Menelaus' terrain screen with its stars
		mc.func_147108_a(t);
		// The client world becomes a Menelaus world, so the next tick sees that dimension.
		mc.field_71441_e = new World(DimensionManager.createProviderFor(dimMenelausID), true);
		tick();
		assertSame(t, mc.field_71462_r);
	}
}
