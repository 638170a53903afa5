/*
 * World provider that reports FPMain.Tyros as its dimension type.
 */
package dalrolin.common.dim;

import dalrolin.common.FPMain;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

public class ProviderTyros extends WorldProvider
{
	@Override
	public DimensionType func_186058_p()
	{
		return FPMain.Tyros;
	}
}
