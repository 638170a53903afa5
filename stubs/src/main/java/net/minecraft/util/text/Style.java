// Stand-in for the game: the look of a chat text (colour only).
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
