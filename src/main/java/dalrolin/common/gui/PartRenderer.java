package dalrolin.common.gui;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

public class PartRenderer
{
	/**
	 * Draws text, one line per "\n", as the current screen's hovering text.
	 */
	public static void renderHoverText(int x, int y, String text)
	{
		Minecraft.func_71410_x().field_71462_r.func_146283_a(Arrays.asList(text.split("\n")), x, y);
	}
}
