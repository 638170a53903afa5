// Stand-in for the game: a chat text.
package net.minecraft.util.text;

public interface ITextComponent
{
	Style func_150256_b();

	String func_150260_c();
}
