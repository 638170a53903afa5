// Stand-in for the game (Minecraft 1.12.2 / Forge): a vertex format, written from the mod's calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
