// Stand-in for the game: FML's buffer helpers.
package net.minecraftforge.fml.common.network;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	public static void writeUTF8String(ByteBuf buf, String s)
	{
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		// The length is written as a 4-byte int here, unlike FML, which writes it as a varint.
		buf.writeInt(b.length);
		buf.writeBytes(b);
	}

	public static String readUTF8String(ByteBuf buf)
	{
		byte[] b = new byte[buf.readInt()];
		buf.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	// null is written as a single 0 byte, as the game
	public static void writeTag(ByteBuf buf, NBTTagCompound tag)
	{
		try
		{
			if(tag == null)
				buf.writeByte(0);
			else
				CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(buf));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf)
	{
		if(buf.getByte(buf.readerIndex()) == 0)
		{
			buf.readByte();
			return null;
		}
		try
		{
			return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf)));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
