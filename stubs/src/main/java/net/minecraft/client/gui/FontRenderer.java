// Stand-in for the game: the font (draws nothing).
package net.minecraft.client.gui;

public class FontRenderer
{
	// every character is 6 px wide (a free choice)
	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
	{
	}
}
