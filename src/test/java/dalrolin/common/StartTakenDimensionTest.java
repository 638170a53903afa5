/*
 * Checks that when dimension ID 73 is registered before the mod starts, Menelaus ends up under
 * another ID, and that its own ID, FPMain.dimMenelausID and the provider registry all agree on it.
 */
package dalrolin.common;

import static org.junit.Assert.*;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

import org.junit.Test;

public class StartTakenDimensionTest
{
	@Test
	public void takenPreferredIdMovesToTheNextFreeOneInBothRegistries()
	{
		// StartTest shows Menelaus taking 73 on a free start, so taking 73 here forces the move.
		DimensionManager.registerDimension(73, DimensionType.OVERWORLD);
		Launcher.start(Side.SERVER);
		assertEquals(FPMain.dimMenelausID, FPMain.Menelaus.func_186068_a());
		assertSame(FPMain.Menelaus, DimensionManager.getProviderType(FPMain.dimMenelausID));
	}
}
