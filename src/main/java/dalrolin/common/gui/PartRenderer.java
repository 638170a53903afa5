package dalrolin.common.gui;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class PartRenderer
{
	/**
	 * Draws text, one line per "\n", as the current screen's hovering text.
	 */
	public static void renderHoverText(int x, int y, String text)
	{
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if(screen != null)
			screen.func_146283_a(Arrays.asList(text.split("\n")), x, y);
	}
}
