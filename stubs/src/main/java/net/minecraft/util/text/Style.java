// Stand-in for the game (Minecraft 1.12.2 / Forge): the look of a chat text (colour only), written from the mod's calls.
package net.minecraft.util.text;

public class Style
{
	private TextFormatting field_150247_b;

	public Style func_150238_a(TextFormatting color)
	{
		field_150247_b = color;
		return this;
	}
}
