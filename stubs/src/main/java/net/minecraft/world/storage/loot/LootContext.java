// Stand-in for the game: what a loot roll knows (nothing the mod reads).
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
