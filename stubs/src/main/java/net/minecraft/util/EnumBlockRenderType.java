// Stand-in for the game: how a block is drawn.
package net.minecraft.util;

public enum EnumBlockRenderType
{
	INVISIBLE, MODEL
}
