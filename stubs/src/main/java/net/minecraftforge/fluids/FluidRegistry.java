// Stand-in for the game: Forge's fluid registry.
package net.minecraftforge.fluids;

public class FluidRegistry
{
	public static void enableUniversalBucket()
	{
	}
}
