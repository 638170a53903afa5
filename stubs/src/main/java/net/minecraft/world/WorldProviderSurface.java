// Stand-in for the game (Minecraft 1.12.2 / Forge): the overworld's provider, written from the mod's calls.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
	@Override
	public DimensionType func_186058_p()
	{
		return DimensionType.OVERWORLD;
	}
}
