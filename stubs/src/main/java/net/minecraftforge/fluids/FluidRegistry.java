// Stand-in for the game (Minecraft 1.12.2 / Forge): Forge's fluid registry, written from the mod's calls.
package net.minecraftforge.fluids;

public class FluidRegistry
{
	private static boolean universalBucket;

	public static void enableUniversalBucket()
	{
		universalBucket = true;
	}
}
