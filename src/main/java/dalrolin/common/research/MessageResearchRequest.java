/*
 * Carries no data; its arrival alone makes the server read the sending player's saved research ids
 * and send them back to that player.
 */
package dalrolin.common.research;

import dalrolin.common.sync.FPPacketHandler;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client to server: asks for the sender's finished research, answered by MessageResearchAnswer.
 */
public class MessageResearchRequest implements IMessage
{
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
	}
	
	public static class Handler implements IMessageHandler<MessageResearchRequest, IMessage>
	{
		@Override
		public IMessage onMessage(MessageResearchRequest message, MessageContext ctx)
		{
			// The player is taken from the connection the message arrived on, so the answer always
			// concerns the sender.
			EntityPlayerMP pl = ctx.getServerHandler().field_147369_b;
			FPPacketHandler.INSTANCE.sendTo(new MessageResearchAnswer(new CustomPlayerData(pl).getFinished()), pl);
			// Returning null sends no automatic reply, because the answer already went out through
			// sendTo.
			return null;
		}
	}
}
