// Stand-in for the game (Minecraft 1.12.2 / Forge): an outcome with a result value, written from the mod's calls.
package net.minecraft.util;

public class ActionResult<T>
{
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result)
	{
		this.type = type;
		this.result = result;
	}
}
