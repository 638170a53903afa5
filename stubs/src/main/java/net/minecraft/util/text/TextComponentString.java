// Stand-in for the game (Minecraft 1.12.2 / Forge): a plain chat text, written from the mod's calls.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase
{
	private final String field_150267_b;

	public TextComponentString(String text)
	{
		field_150267_b = text;
	}

	public String func_150260_c()
	{
		return field_150267_b;
	}
}
