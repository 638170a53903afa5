// Stand-in for the game: Forge's fluid registry.
package net.minecraftforge.fluids;

public class FluidRegistry
{
	private static boolean universalBucket;

	public static void enableUniversalBucket()
	{
		universalBucket = true;
	}
}
