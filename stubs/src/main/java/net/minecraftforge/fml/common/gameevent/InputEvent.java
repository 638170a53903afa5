// Stand-in for the game (Minecraft 1.12.2 / Forge): FML's input events, written from the mod's calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
	public static class KeyInputEvent extends InputEvent
	{
	}
}
