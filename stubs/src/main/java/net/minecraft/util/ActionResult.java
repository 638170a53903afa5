// Stand-in for the game: an outcome with a result value.
package net.minecraft.util;

public class ActionResult<T>
{
	public ActionResult(EnumActionResult type, T result)
	{
	}
}
