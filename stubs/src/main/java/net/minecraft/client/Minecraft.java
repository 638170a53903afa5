// Stand-in for the game: the client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class Minecraft
{
	private static Minecraft instance;

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textures = new TextureManager();
	private final ItemColors itemColors = new ItemColors();
	private final RenderItem renderItem = new RenderItem();

	// stand-in: the launcher makes the client before pre-init, then sets the player and (remote) world at login
	public static void standIn()
	{
		instance = new Minecraft();
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	// the stand-in screen size is fixed (a free choice)
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if(screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	public TextureManager func_110434_K()
	{
		return textures;
	}

	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	public ItemColors func_184125_al()
	{
		return itemColors;
	}
}
