// Stand-in for the game: the vertex formats.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	public static final VertexFormat field_181706_f = new VertexFormat();
}
