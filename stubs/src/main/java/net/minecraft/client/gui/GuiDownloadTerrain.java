// Stand-in for the game: the terrain loading screen.
package net.minecraft.client.gui;

public class GuiDownloadTerrain extends GuiScreen
{
}
