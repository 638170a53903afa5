// Stand-in for the game (Minecraft 1.12.2 / Forge): FML's connection events, written from the mod's calls.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event
{
	public static class ClientConnectedToServerEvent extends FMLNetworkEvent
	{
	}
}
