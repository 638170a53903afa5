// Stand-in for the game (Minecraft 1.12.2 / Forge): how a block is drawn, written from the mod's calls.
package net.minecraft.util;

public enum EnumBlockRenderType
{
	INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
