// Stand-in for the game: a message channel; delivery is in-process through a ByteBuf.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

public class SimpleNetworkWrapper
{
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> toServer = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> toClient = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();

	/**
	 * channelName is ignored; FML opens a channel by it.
	 */
	public SimpleNetworkWrapper(String channelName)
	{
	}

	/**
	 * discriminator is ignored; FML tags packets with it.
	 */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		(side == Side.SERVER ? toServer : toClient).put(message, (IMessageHandler<IMessage, IMessage>) Launcher.make(handler));
	}

	// from the client's player to the server player the launcher linked it to
	public void sendToServer(IMessage message)
	{
		if(Launcher.clientPlayer() != null)
			deliver(message, Side.SERVER, Launcher.player());
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		deliver(message, Side.CLIENT, player);
	}

	// client-bound messages reach only the launcher's client; a side without a handler drops the message
	private void deliver(IMessage message, Side to, EntityPlayerMP player)
	{
		if(!toServer.containsKey(message.getClass()) && !toClient.containsKey(message.getClass()))
			throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName());
		IMessageHandler<IMessage, IMessage> handler = (to == Side.SERVER ? toServer : toClient).get(message.getClass());
		if(handler == null || player == null || to == Side.CLIENT && Launcher.clientOf(player) == null)
			return;
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy = Launcher.make(message.getClass());
		copy.fromBytes(buf);
		// The handler runs at once on the caller's thread; FML runs it on a network thread.
		IMessage reply = handler.onMessage(copy, new MessageContext(to == Side.SERVER ? new NetHandlerPlayServer(player) : null, to));
		if(reply != null)
			deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}
}
