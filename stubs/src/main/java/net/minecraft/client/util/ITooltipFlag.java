// Stand-in for the game: the tooltip detail flag.
package net.minecraft.client.util;

public interface ITooltipFlag
{
	enum TooltipFlags implements ITooltipFlag
	{
		NORMAL
	}
}
