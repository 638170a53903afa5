// Stand-in for the game: an enum block state property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

/**
 * Values need not be IStringSerializable here, unlike Minecraft's.
 */
public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T>
{
	private final Collection<T> values;

	protected PropertyEnum(String name, Class<T> valueClass)
	{
		super(name);
		values = Arrays.asList(valueClass.getEnumConstants());
	}

	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return new PropertyEnum<T>(name, clazz);
	}

	public Collection<T> func_177700_c()
	{
		return values;
	}
}
