// Stand-in for the game: GL state (does nothing).
package net.minecraft.client.renderer;

/**
 * Empty methods, while the game's set OpenGL state.
 */
public class GlStateManager
{
	public static void func_179131_c(float r, float g, float b, float a)
	{
	}

	public static void func_179124_c(float r, float g, float b)
	{
	}

	public static void func_179140_f()
	{
	}

	public static void func_179147_l()
	{
	}

	public static void func_179084_k()
	{
	}

	public static void func_179090_x()
	{
	}

	public static void func_179098_w()
	{
	}
}
