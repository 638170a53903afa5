// Stand-in for the game (Minecraft 1.12.2 / Forge): a chat text, written from the mod's calls.
package net.minecraft.util.text;

public interface ITextComponent
{
	Style func_150256_b();

	String func_150260_c();
}
