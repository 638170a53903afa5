// Stand-in for the game: a vertex format.
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
