// Stand-in for the game: NBT to and from bytes (named root compound).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools
{
	public static void func_74800_a(NBTTagCompound nbt, DataOutput out) throws IOException
	{
		out.writeByte(10);
		out.writeUTF("");
		write(nbt, out);
	}

	public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException
	{
		if(in.readByte() != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (NBTTagCompound)read(10, in);
	}

	private static void write(NBTBase tag, DataOutput out) throws IOException
	{
		switch(tag.func_74732_a())
		{
			case 1: out.writeByte(((NBTPrimitive)tag).func_150290_f()); break;
			case 3: out.writeInt(((NBTPrimitive)tag).func_150287_d()); break;
			case 8: out.writeUTF(((NBTTagString)tag).func_150285_a_()); break;
			case 9:
				NBTTagList list = (NBTTagList)tag;
				out.writeByte(list.func_150303_d());
				out.writeInt(list.func_74745_c());
				for(NBTBase e : list)
					write(e, out);
				break;
			case 10:
				NBTTagCompound c = (NBTTagCompound)tag;
				for(String k : c.func_150296_c())
				{
					out.writeByte(c.func_150299_b(k));
					out.writeUTF(k);
					write(c.func_74781_a(k), out);
				}
				out.writeByte(0);
				break;
			case 11:
				int[] a = ((NBTTagIntArray)tag).func_150302_c();
				out.writeInt(a.length);
				for(int i : a)
					out.writeInt(i);
				break;
		}
	}

	/**
	 * No depth limit here; the game throws on tags nested deeper than 512.
	 */
	private static NBTBase read(int type, DataInput in) throws IOException
	{
		switch(type)
		{
			case 1: return new NBTTagByte(in.readByte());
			case 3: return new NBTTagInt(in.readInt());
			case 8: return new NBTTagString(in.readUTF());
			case 9:
				NBTTagList list = new NBTTagList();
				int t = in.readByte();
				for(int i = in.readInt(); i > 0; i--)
					list.func_74742_a(read(t, in));
				return list;
			case 10:
				NBTTagCompound c = new NBTTagCompound();
				for(int id = in.readByte(); id != 0; id = in.readByte())
					c.func_74782_a(in.readUTF(), read(id, in));
				return c;
			case 11:
				int[] a = new int[in.readInt()];
				for(int i = 0; i < a.length; i++)
					a[i] = in.readInt();
				return new NBTTagIntArray(a);
		}
		// Short, long, float, double, byte array and long array tags throw here, though the game
		// reads them.
		throw new IOException("Unknown NBT tag type " + type);
	}
}
