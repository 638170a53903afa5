// Stand-in for the game (Minecraft 1.12.2 / Forge): a network message handler, written from the mod's calls.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	REPLY onMessage(REQ message, MessageContext ctx);
}
