// Stand-in for the game: a registry of keys and values.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V>
{
	protected final Map<K, V> field_82596_a = new LinkedHashMap<K, V>();
	protected final Map<V, K> field_148758_b = new HashMap<V, K>();

	/**
	 * Unlike the game, a reused value is not refused.
	 */
	public synchronized void func_82595_a(K key, V value)
	{
		field_82596_a.put(key, value);
		field_148758_b.put(value, key);
	}

	public synchronized V func_82594_a(K key)
	{
		return field_82596_a.get(key);
	}

	public synchronized K func_177774_c(V value)
	{
		return field_148758_b.get(value);
	}
}
