// Stand-in for the game (Minecraft 1.12.2 / Forge): a biome, written from the mod's calls.
package net.minecraft.world.biome;

public class Biome
{
	// plain: every biome's water is untinted
	public int getWaterColor()
	{
		return 0xFFFFFF;
	}
}
