// Stand-in for the game (Minecraft 1.12.2 / Forge): what a loot roll knows (nothing the mod reads), written from the mod's calls.
package net.minecraft.world.storage.loot;

import net.minecraft.world.WorldServer;

public class LootContext
{
	public static class Builder
	{
		public Builder(WorldServer world)
		{
		}

		public LootContext func_186471_a()
		{
			return new LootContext();
		}
	}
}
