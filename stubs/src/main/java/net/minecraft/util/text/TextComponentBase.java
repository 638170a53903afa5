// Stand-in for the game: the shared part of chat texts.
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent
{
	private final Style field_150265_b = new Style();

	public Style func_150256_b()
	{
		return field_150265_b;
	}

	@Override
	public String toString()
	{
		return func_150260_c();
	}
}
