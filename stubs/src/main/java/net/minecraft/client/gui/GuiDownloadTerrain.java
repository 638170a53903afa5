// Stand-in for the game (Minecraft 1.12.2 / Forge): the terrain loading screen, written from the mod's calls.
package net.minecraft.client.gui;

public class GuiDownloadTerrain extends GuiScreen
{
}
