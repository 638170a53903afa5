package dalrolin.depend.api.helper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class HelperComponent
{
	public static final ResourceLocation symbols = new ResourceLocation("fp", "textures/gui/symbole.png");
	
	/**
	 * x1 and y1 are inside the box, x2 and y2 just outside.
	 */
	public static boolean isInBox(int mx, int my, int x1, int y1, int x2, int y2)
	{
		return mx >= x1 && mx < x2 && my >= y1 && my < y2;
	}
	
	/**
	 * Draws the 18x18 cell id of symbole.png, which holds 14 cells a row.
	 */
	public static void renderSymbol(int x, int y, int id)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(symbols);
		Gui.func_146110_a(x, y, id % 14 * 18, id / 14 * 18, 18, 18, 256, 256);
	}
	
	public static void renderItemStackNormal(ItemStack stack, int x, int y)
	{
		Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, x, y);
	}
	
	/**
	 * Shows the stack's tooltip on screen while the mouse is in its 18x18 box.
	 */
	public static void renderItemText(ItemStack stack, int x, int y, int mx, int my, GuiScreen screen)
	{
		if(!stack.func_190926_b() && isInBox(mx, my, x, y, x + 18, y + 18))
			screen.func_146283_a(stack.func_82840_a(Minecraft.func_71410_x().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL), mx, my);
	}
}
