// Stand-in for the game: a list that refuses null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Lists from func_191196_a grow and clear empties them; lists from func_191197_a keep their size,
 * and clear refills them with the fill value.
 */
public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> field_191198_a;
	private final E field_191199_b;

	protected NonNullList(List<E> delegate, E fill)
	{
		field_191198_a = delegate;
		field_191199_b = fill;
	}

	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<E>(new ArrayList<E>(), null);
	}

	// fixed size, as in the game
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Object[] a = new Object[size];
		Arrays.fill(a, Objects.requireNonNull(fill));
		return new NonNullList<E>(Arrays.asList((E[])a), fill);
	}

	public E get(int i)
	{
		return field_191198_a.get(i);
	}

	public E set(int i, E e)
	{
		return field_191198_a.set(i, Objects.requireNonNull(e));
	}

	public void add(int i, E e)
	{
		field_191198_a.add(i, Objects.requireNonNull(e));
	}

	public E remove(int i)
	{
		return field_191198_a.remove(i);
	}

	public int size()
	{
		return field_191198_a.size();
	}

	public void clear()
	{
		if(field_191199_b == null)
			super.clear();
		else
			for(int i = 0; i < size(); i++)
				set(i, field_191199_b);
	}
}
