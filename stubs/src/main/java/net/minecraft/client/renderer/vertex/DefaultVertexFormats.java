// Stand-in for the game (Minecraft 1.12.2 / Forge): the vertex formats, written from the mod's calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	public static final VertexFormat field_181706_f = new VertexFormat();
}
