// Stand-in for the game: chat colours and styles.
package net.minecraft.util.text;

public enum TextFormatting
{
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

	@Override
	public String toString()
	{
		return "\u00a7" + "0123456789abcdefklmnor".charAt(ordinal());
	}
}
