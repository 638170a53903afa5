// Stand-in for the game: a screen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Unlike the game, drawing, mouse clicks and tooltips do nothing here, and Escape does not refocus
 * the game.
 */
public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	protected FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
	}

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_146281_b()
	{
	}

	public void func_146276_q_()
	{
	}

	public void func_146283_a(List<String> textLines, int x, int y)
	{
	}
}
