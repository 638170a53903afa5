/*
 * Starts a client after writing a small iron ingot texture and a research file beside the test
 * classes, then waits for the mod's threads. It then checks item tints for dusts, the gleiter and
 * the research blueprint, the block tint for water and stone, and that dust metas follow a
 * server's id map. The expected dust tint is the per-channel mean of the two opaque pixels:
 * (0xc8+0x64)/2 = 0x96, (0x64+0x32)/2 = 0x4b and (0x32+0x00)/2 = 0x19.
 */
package dalrolin.common;

import static org.junit.Assert.*;

import dalrolin.common.item.FPItems;
import dalrolin.common.sync.FPPacketHandler;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.BeforeClass;
import org.junit.Test;

/** Item and block tints. */
public class FPItemColorHandlerTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// iron's ingot texture (two opaque pixels, one clear) and a research
		File dir = new File(FPItemColorHandlerTest.class.getResource("").toURI());
		File png = new File(dir, "../../assets/minecraft/textures/items/iron_ingot.png"), res = new File(dir, "research.json");
		png.getParentFile().mkdirs();
		// Type 2 is TYPE_INT_ARGB; the third pixel is never set, so it stays fully transparent.
		BufferedImage img = new BufferedImage(3, 1, 2);
		img.setRGB(0, 0, 0xffc86432);
		img.setRGB(1, 0, 0xff643200);
		ImageIO.write(img, "png", png);
		Files.write(res.toPath(), "[{'name':'a'}]".getBytes());
		png.deleteOnExit();
		res.deleteOnExit();
		Launcher.start(Side.CLIENT);
		// This join has no timeout, so the setup waits as long as those threads run.
		for(Thread t : Thread.getAllStackTraces().keySet())
			if(t.getName().startsWith("Fp Thread"))
				t.join();
	}

	static int tint(ItemStack s, int layer)
	{
		return Minecraft.func_71410_x().func_184125_al().func_186728_a(s, layer);
	}

	@Test
	public void tints()
	{
		// dust ids: Gold 0 (no texture), Iron 1
		assertEquals(0x964b19, tint(new ItemStack(FPItems.dust, 1, 1), 0));
		assertEquals(0xffffff, tint(new ItemStack(FPItems.dust, 1, 0), 0));
		ItemStack g = new ItemStack(FPItems.gleiter);
		assertEquals(0xffffff, tint(g, 1));
		g.func_77982_d(new NBTTagCompound());
		g.func_77978_p().func_74782_a("display", new NBTTagCompound());
		g.func_77978_p().func_74775_l("display").func_74768_a("color", 0x123456);
		// Once display.color is set, layer 1 takes it while layer 0 stays white.
		assertEquals(0x123456, tint(g, 1));
		assertEquals(0xffffff, tint(g, 0));
		ItemStack b = new ItemStack(FPItems.researchBlueprint);
		b.func_77982_d(new NBTTagCompound());
		assertEquals(0xffffff, tint(b, 1));
		b.func_77978_p().func_74768_a("research", 0);
		assertNotEquals(tint(b, 1), tint(b, 2));
		FPItemColorHandler h = new FPItemColorHandler();
		IBlockState water = Blocks.field_150355_j.func_176223_P();
		// Water gives white with a world and position and -1 without them; stone gives 0.
		assertEquals(0xffffff, h.func_186720_a(water, Launcher.world(0), new BlockPos(0, 0, 0), 0));
		assertEquals(-1, h.func_186720_a(water, null, null, 0));
		assertEquals(0, h.func_186720_a(Blocks.field_150348_b.func_176223_P(), null, null, 0));
	}

	@Test
	public void serverIdsTranslate()
	{
		// The map is saved here and put back at the end, since the message below changes which id
		// stands for Iron.
		Map<String, Integer> old = FPMain.dustManager.IDmap, ids = new HashMap<String, Integer>();
		ids.put("Iron", 0);
		ids.put("Gold", 1);
		FPPacketHandler.INSTANCE.sendTo(new FPPacketHandler.MessageUpdateMetas(ids), Launcher.player());
		// An id missing from the map, such as 7, is returned unchanged.
		assertEquals(7, FPDustManager.tryTranslateMetas(7));
		assertEquals(0x964b19, tint(new ItemStack(FPItems.dust, 1, 0), 0));
		FPMain.dustManager.IDmap = old;
	}
}
