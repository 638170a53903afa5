// Stand-in for the game: where a message arrived.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
	private final NetHandlerPlayServer handler;

	/**
	 * side is dropped; FML stores it publicly.
	 */
	public MessageContext(NetHandlerPlayServer handler, Side side)
	{
		this.handler = handler;
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return handler;
	}
}
