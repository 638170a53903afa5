/*
 * Writes a research list beside the test classes, starts the client launcher and checks which
 * stacks research allows, first for data made from ID arrays, then for the local player after a
 * server request.
 */
package dalrolin.common.research;

import static org.junit.Assert.*;

import dalrolin.client.research.LocalPlayerResearchHelper;
import dalrolin.common.item.FPItems;
import java.io.File;
import java.nio.file.Files;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;
import org.junit.Test;

public class CustomPlayerDataTest
{
	@Test
	public void researchFileAndCanProduce() throws Exception
	{
		File res = new File(new File(getClass().getResource("..").toURI()), "research.json");
		Files.write(res.toPath(), "[{'name':'Cores','enables':{'id':'fp:core','meta':2}},{'name':'b','enables':{'id':'fp:chip'}}]".getBytes());
		res.deleteOnExit();
		Launcher.start(Side.CLIENT);
		ItemStack core2 = new ItemStack(FPItems.core, 1, 2), chip = new ItemStack(FPItems.chip, 1, 5);
		CustomPlayerData none = new CustomPlayerData(new int[0]), one = new CustomPlayerData(new int[]{1});
		// Research 0 is needed for a core of meta 2 but meta 3 is tied to none; research 1 allows
		// chips of any meta, as its entry gives none.
		assertFalse(none.canProduce(core2));
		assertTrue(none.canProduce(new ItemStack(FPItems.core, 1, 3)));
		assertTrue(one.canProduce(chip));
		// asked of the server, then the callback runs
		NBTTagCompound fp = Launcher.player().getEntityData().func_74775_l("fp");
		fp.func_74783_a("research", new int[]{0});
		final boolean[] ran = {false};
		LocalPlayerResearchHelper.requestServerData(new Runnable()
		{
			public void run()
			{
				ran[0] = true;
			}
		});
		// The callback has run by the time requestServerData returns.
		assertTrue(ran[0]);
		assertTrue(CustomPlayerData.createForLocalPlayer().canProduce(core2));
	}
}
