/*
 * Carries one key press from client to server. The client registers a key binding, and on each key
 * input event it sends a MessageKeyPressed when its check on that binding passes. The server's
 * handler then queues, on the server thread, the posting of an EventDalrolinKey with the sending
 * player and key type to the Forge event bus. init registers the message on both sides. initClient
 * runs only on the client, and it sets compositeArmor before it subscribes onKeyInput, so the
 * handler never sees the field null. The key type travels as one byte, its ordinal.
 */
package dalrolin.common.sync;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class KeyManager
{
	/**
	 * Constants travel by ordinal, so both sides need the same order; adding or reordering
	 * constants changes what a sent byte means.
	 */
	public static enum EnumKeyTypes
	{
		COMPOSITEARMOR
	}
	
	@SideOnly(Side.CLIENT)
	private static KeyBinding compositeArmor;
	
	/**
	 * Both sides: registers the key message.
	 */
	public static void init()
	{
		FPPacketHandler.register(MessageKeyPressed.Handler.class, MessageKeyPressed.class, Side.SERVER);
	}
	
	@SideOnly(Side.CLIENT)
	public static void initClient()
	{
		// the default key, C, is a free choice
		compositeArmor = new KeyBinding("key.compositearmor", Keyboard.KEY_C, "key.categories.fp");
		ClientRegistry.registerKeyBinding(compositeArmor);
		// Registering the class rather than an instance subscribes only its static handlers, which
		// is why onKeyInput is static.
		MinecraftForge.EVENT_BUS.register(KeyManager.class);
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent event)
	{
		if(compositeArmor.func_151468_f())
			FPPacketHandler.INSTANCE.sendToServer(new MessageKeyPressed(EnumKeyTypes.COMPOSITEARMOR));
	}
	
	/**
	 * Posted on the server when a player pressed one of the mod's keys.
	 */
	public static class EventDalrolinKey extends Event
	{
		public final EntityPlayer player;
		public final EnumKeyTypes type;
		
		public EventDalrolinKey(EntityPlayer player, EnumKeyTypes type)
		{
			this.player = player;
			this.type = type;
		}
	}
	
	public static class MessageKeyPressed implements IMessage
	{
		EnumKeyTypes type;
		
		/**
		 * The network layer builds the message through this empty constructor and then fills it
		 * with fromBytes.
		 */
		public MessageKeyPressed() {}
		
		public MessageKeyPressed(EnumKeyTypes type)
		{
			this.type = type;
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			// readByte is signed, so ordinals above 127 would come back negative; a byte outside
			// the constant range throws ArrayIndexOutOfBoundsException.
			type = EnumKeyTypes.values()[buf.readByte()];
		}
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			buf.writeByte(type.ordinal());
		}
		
		public static class Handler implements IMessageHandler<MessageKeyPressed, IMessage>
		{
			@Override
			public IMessage onMessage(MessageKeyPressed msg, MessageContext ctx)
			{
				final EntityPlayerMP pl = ctx.getServerHandler().field_147369_b;
				// runs on the server thread, where GUIs may be opened
				pl.field_71133_b.func_152344_a(() -> MinecraftForge.EVENT_BUS.post(new EventDalrolinKey(pl, msg.type)));
				// Returning null sends no reply.
				return null;
			}
		}
	}
}
