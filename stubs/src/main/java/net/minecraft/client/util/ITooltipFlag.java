// Stand-in for the game (Minecraft 1.12.2 / Forge): the tooltip detail flag, written from the mod's calls.
package net.minecraft.client.util;

public interface ITooltipFlag
{
	boolean func_194127_a();

	enum TooltipFlags implements ITooltipFlag
	{
		NORMAL, ADVANCED;

		@Override
		public boolean func_194127_a()
		{
			return this == ADVANCED;
		}
	}
}
