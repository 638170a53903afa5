// Stand-in for the game: a biome.
package net.minecraft.world.biome;

public class Biome
{
	// every biome's water is untinted
	public int getWaterColor()
	{
		return 0xFFFFFF;
	}
}
