// Stand-in for the game: a kind of dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public class DimensionType
{
	private static final List<DimensionType> TYPES = new ArrayList<DimensionType>();
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);

	private final int id;
	private final Class<? extends WorldProvider> provider;

	private DimensionType(int id, Class<? extends WorldProvider> provider)
	{
		this.id = id;
		this.provider = provider;
	}

	public static synchronized DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		DimensionType type = new DimensionType(id, provider);
		TYPES.add(type);
		return type;
	}

	public static synchronized DimensionType func_186069_a(int id)
	{
		for(DimensionType type : TYPES)
			if(type.id == id)
				return type;
		throw new IllegalArgumentException("Invalid dimension id " + id);
	}

	public int func_186068_a()
	{
		return id;
	}

	public WorldProvider func_186070_d()
	{
		try
		{
			return provider.newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new Error("Could not create new dimension", e);
		}
	}
}
