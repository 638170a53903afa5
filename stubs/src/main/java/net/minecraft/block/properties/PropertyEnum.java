// Stand-in for the game: an enum block state property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final Collection<T> values;

	protected PropertyEnum(String name, Class<T> valueClass)
	{
		super(name, valueClass);
		values = Arrays.asList(valueClass.getEnumConstants());
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return new PropertyEnum<T>(name, clazz);
	}

	public Collection<T> func_177700_c()
	{
		return values;
	}
}
