// Stand-in for the game: the list NBT tag (one element type).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hash codes differ from the game's, and a tag of a mismatched type is dropped without the warning
 * the game logs.
 */
public class NBTTagList extends NBTBase implements Iterable<NBTBase>
{
	private List<NBTBase> list = new ArrayList<NBTBase>();
	private byte type = 0;

	Object value()
	{
		return list;
	}

	public byte func_74732_a()
	{
		return 9;
	}

	// as the game: a tag of another type than the list's is left out
	public void func_74742_a(NBTBase tag)
	{
		if(type == 0)
			type = tag.func_74732_a();
		else if(type != tag.func_74732_a())
			return;
		list.add(tag);
	}

	public NBTTagCompound func_150305_b(int i)
	{
		return i >= 0 && i < list.size() && type == 10 ? (NBTTagCompound)list.get(i) : new NBTTagCompound();
	}

	public int func_74745_c()
	{
		return list.size();
	}

	public int func_150303_d()
	{
		return type;
	}

	public boolean func_82582_d()
	{
		return list.isEmpty();
	}

	public NBTTagList func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.type = type;
		for(NBTBase tag : list)
			copy.list.add(tag.func_74737_b());
		return copy;
	}

	public Iterator<NBTBase> iterator()
	{
		return list.iterator();
	}

	@Override
	public String toString()
	{
		StringBuilder b = new StringBuilder("[");
		for(NBTBase tag : list)
			b.append(b.length() > 1 ? "," : "").append(tag);
		return b.append(']').toString();
	}
}
