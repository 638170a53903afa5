/*
 * Carries an int array of research ids from the server to the client, framed as its length
 * followed by each id. The client handler passes the decoded array to the local research helper.
 */
package dalrolin.common.research;

import dalrolin.client.research.LocalPlayerResearchHelper;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server to client: the player's finished research ids.
 */
public class MessageResearchAnswer implements IMessage
{
	int[] research;
	
	/**
	 * The network code creates the message through this empty constructor and then fills it with
	 * fromBytes.
	 */
	public MessageResearchAnswer()
	{
	}
	
	public MessageResearchAnswer(int[] research)
	{
		this.research = research;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The length comes first, then that many ints. For example, [2, 5] is sent as 2, 2, 5.
		research = new int[buf.readInt()];
		for(int i = 0; i < research.length; i++)
			research[i] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(research.length);
		for(int i : research)
			buf.writeInt(i);
	}
	
	public static class Handler implements IMessageHandler<MessageResearchAnswer, IMessage>
	{
		@Override
		public IMessage onMessage(MessageResearchAnswer message, MessageContext ctx)
		{
			LocalPlayerResearchHelper.onAnswer(message.research);
			return null;
		}
	}
}
