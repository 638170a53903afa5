/*
 * Owns the mod's one network channel and registers its messages with ids in call order, so init
 * must run the same sequence on client and server. Render settings go to the server and are kept
 * per player name. Magnetic armour lists and dust ids go to the client and replace config and dust
 * manager fields. Container state goes to the server for the sender's open container. String
 * arrays are framed as a count followed by each UTF-8 string.
 */
package dalrolin.common.sync;

import dalrolin.common.FPConfig;
import dalrolin.common.FPMain;
import dalrolin.common.research.MessageResearchAnswer;
import dalrolin.common.research.MessageResearchRequest;
import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class FPPacketHandler
{
	/**
	 * A single channel named by the mod id carries every message registered in init.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(FPMain.modID);
	
	/**
	 * The render settings each player sent, by player name.
	 */
	public static final Map<String, MessageRendering> renderSettings = new ConcurrentHashMap<String, MessageRendering>();
	
	/**
	 * The next discriminator. Each register call takes the current value and then advances it.
	 */
	private static int nextID = 0;
	
	/**
	 * IDs are given in call order, which is the same on both sides.
	 */
	public static <REQ extends IMessage, REPLY extends IMessage> void register(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, Side receiver)
	{
		INSTANCE.registerMessage(handler, message, nextID++, receiver);
	}
	
	public static void init()
	{
		// Ids 0 to 5 follow this order: rendering 0, magnetism 1, metas 2, container 3, research
		// request 4, answer 5. Reordering these lines changes every id after the change. The Side
		// names where the handler runs.
		register(MessageRendering.Handler.class, MessageRendering.class, Side.SERVER);
		register(MessageMagnetisemUpdate.Handler.class, MessageMagnetisemUpdate.class, Side.CLIENT);
		register(MessageUpdateMetas.Handler.class, MessageUpdateMetas.class, Side.CLIENT);
		register(MessageContainer.Handler.class, MessageContainer.class, Side.SERVER);
		register(MessageResearchRequest.Handler.class, MessageResearchRequest.class, Side.SERVER);
		register(MessageResearchAnswer.Handler.class, MessageResearchAnswer.class, Side.CLIENT);
	}
	
	private static void writeStrings(ByteBuf buf, String[] s)
	{
		// The count is written first, then each string, so an empty array writes just 0.
		buf.writeInt(s.length);
		for(String e : s)
			ByteBufUtils.writeUTF8String(buf, e);
	}
	
	private static String[] readStrings(ByteBuf buf)
	{
		// Mirrors writeStrings: the count sizes the array, then each string is read in turn.
		String[] s = new String[buf.readInt()];
		for(int i = 0; i < s.length; i++)
			s[i] = ByteBufUtils.readUTF8String(buf);
		return s;
	}
	
	/**
	 * Client to server: the client's two render settings.
	 */
	public static class MessageRendering implements IMessage
	{
		/**
		 * Both fields stay false until the constructor or fromBytes sets them.
		 */
		public boolean renderPipeItems, doEntityEaterSync;
		
		/**
		 * The network code creates the message through this empty constructor and then fills it
		 * with fromBytes.
		 */
		public MessageRendering() {}
		
		public MessageRendering(boolean renderPipeItems, boolean doEntityEaterSync)
		{
			this.renderPipeItems = renderPipeItems;
			this.doEntityEaterSync = doEntityEaterSync;
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			// Fields are read in the same order toBytes writes them.
			renderPipeItems = buf.readBoolean();
			doEntityEaterSync = buf.readBoolean();
		}
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			buf.writeBoolean(renderPipeItems);
			buf.writeBoolean(doEntityEaterSync);
		}
		
		public static class Handler implements IMessageHandler<MessageRendering, IMessage>
		{
			@Override
			public IMessage onMessage(MessageRendering msg, MessageContext ctx)
			{
				// Keyed by the sender's name, so a newer message from the same player replaces the
				// older one.
				renderSettings.put(ctx.getServerHandler().field_147369_b.func_70005_c_(), msg);
				return null;
			}
		}
	}
	
	/**
	 * Server to client: the registry names of the armour that counts as magnetic.
	 */
	public static class MessageMagnetisemUpdate implements IMessage
	{
		/**
		 * Each array holds the registry names for one armour slot.
		 */
		String[] helmets, chestplates, leggings, boots;
		
		public MessageMagnetisemUpdate() {}
		
		public MessageMagnetisemUpdate(String[] helmets, String[] chestplates, String[] leggings, String[] boots)
		{
			this.helmets = helmets;
			this.chestplates = chestplates;
			this.leggings = leggings;
			this.boots = boots;
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			// Read in the order they are written: helmets, chestplates, leggings, boots.
			helmets = readStrings(buf);
			chestplates = readStrings(buf);
			leggings = readStrings(buf);
			boots = readStrings(buf);
		}
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			writeStrings(buf, helmets);
			writeStrings(buf, chestplates);
			writeStrings(buf, leggings);
			writeStrings(buf, boots);
		}
		
		public static class Handler implements IMessageHandler<MessageMagnetisemUpdate, IMessage>
		{
			@Override
			public IMessage onMessage(MessageMagnetisemUpdate msg, MessageContext ctx)
			{
				// The server's arrays replace the client's config arrays wholesale.
				FPConfig.helmets = msg.helmets;
				FPConfig.chestplates = msg.chestplates;
				FPConfig.leggings = msg.leggings;
				FPConfig.boots = msg.boots;
				return null;
			}
		}
	}
	
	/**
	 * Server to client: the server's dust IDs, which replace the client's.
	 */
	public static class MessageUpdateMetas implements IMessage
	{
		/**
		 * Maps each dust name to its numeric id.
		 */
		Map<String, Integer> map;
		
		public MessageUpdateMetas() {}
		
		public MessageUpdateMetas(Map<String, Integer> map)
		{
			this.map = map;
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			// A fresh map is built, and a count of 0 or less leaves it empty.
			map = new HashMap<String, Integer>();
			// The count is followed by name and id pairs. For example, a count of 2 reads two
			// pairs.
			for(int i = buf.readInt(); i > 0; i--)
				map.put(ByteBufUtils.readUTF8String(buf), buf.readInt());
		}
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			// Writes the size, then the pairs in the map's iteration order. The reader puts them
			// into a map, so order does not matter.
			buf.writeInt(map.size());
			for(Map.Entry<String, Integer> e : map.entrySet())
			{
				ByteBufUtils.writeUTF8String(buf, e.getKey());
				buf.writeInt(e.getValue());
			}
		}
		
		public static class Handler implements IMessageHandler<MessageUpdateMetas, IMessage>
		{
			@Override
			public IMessage onMessage(MessageUpdateMetas msg, MessageContext ctx)
			{
				// The whole received map replaces the dust manager's map, so entries only the
				// client had are dropped.
				FPMain.dustManager.IDmap = msg.map;
				return null;
			}
		}
	}
	
	/**
	 * Client to server: a container's state, read by the sender's open container.
	 */
	public static class MessageContainer implements IMessage
	{
		NBTTagCompound nbt;
		
		public MessageContainer() {}
		
		public MessageContainer(IGuiSyncronisedContainer container)
		{
			// The container serialises itself into a fresh compound when the message is
			// constructed, so changes made afterwards are not sent.
			nbt = new NBTTagCompound();
			container.writeToNBT(nbt);
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			// Mirrors toBytes through the Forge tag helper.
			nbt = ByteBufUtils.readTag(buf);
		}
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			ByteBufUtils.writeTag(buf, nbt);
		}
		
		public static class Handler implements IMessageHandler<MessageContainer, IMessage>
		{
			@Override
			public IMessage onMessage(MessageContainer msg, MessageContext ctx)
			{
				EntityPlayer pl = ctx.getServerHandler().field_147369_b;
				// Applied only if the sender's open container takes synced state. Otherwise the
				// message is dropped, for example after the screen has closed.
				if(pl.field_71070_bA instanceof IGuiSyncronisedContainer)
					((IGuiSyncronisedContainer) pl.field_71070_bA).readFromNBT(msg.nbt);
				return null;
			}
		}
	}
}
