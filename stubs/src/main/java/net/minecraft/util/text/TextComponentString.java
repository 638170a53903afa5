// Stand-in for the game: a plain chat text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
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
