// Stand-in for the game: the compound NBT tag (named tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Keys keep their insertion order here, which writing and toString follow; the game keeps them
	 * in a HashMap with no set order.
	 */
	private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	Object value()
	{
		return map;
	}

	public byte func_74732_a()
	{
		return 10;
	}

	public Set<String> func_150296_c()
	{
		return map.keySet();
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		map.put(key, tag);
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, new NBTTagByte(v));
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, new NBTTagInt(v));
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, new NBTTagString(v));
	}

	public void func_74783_a(String key, int[] v)
	{
		map.put(key, new NBTTagIntArray(v));
	}

	public void func_74757_a(String key, boolean v)
	{
		func_74774_a(key, (byte)(v ? 1 : 0));
	}

	public NBTBase func_74781_a(String key)
	{
		return map.get(key);
	}

	public byte func_150299_b(String key)
	{
		NBTBase tag = map.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	// type 99 is any number, as in the game
	public boolean func_150297_b(String key, int type)
	{
		int id = func_150299_b(key);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private NBTPrimitive num(String key)
	{
		return func_150297_b(key, 99) ? (NBTPrimitive)map.get(key) : new NBTTagByte((byte)0);
	}

	public byte func_74771_c(String key)
	{
		return num(key).func_150290_f();
	}

	public int func_74762_e(String key)
	{
		return num(key).func_150287_d();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		return func_150297_b(key, 8) ? ((NBTTagString)map.get(key)).func_150285_a_() : "";
	}

	public int[] func_74759_k(String key)
	{
		return func_150297_b(key, 11) ? ((NBTTagIntArray)map.get(key)).func_150302_c() : new int[0];
	}

	// a missing compound gives a new one that is not put into this tag, as in the game
	public NBTTagCompound func_74775_l(String key)
	{
		return func_150297_b(key, 10) ? (NBTTagCompound)map.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		if(func_150297_b(key, 9))
		{
			NBTTagList list = (NBTTagList)map.get(key);
			if(list.func_82582_d() || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}

	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : map.entrySet())
			copy.map.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public String toString()
	{
		StringBuilder b = new StringBuilder("{");
		for(Map.Entry<String, NBTBase> e : map.entrySet())
		{
			String k = e.getKey();
			b.append(b.length() > 1 ? "," : "").append(k.matches("[A-Za-z0-9._+-]+") ? k : new NBTTagString(k).toString()).append(':').append(e.getValue());
		}
		return b.append('}').toString();
	}
}
