// Stand-in for the game: a kind of dimension.
package net.minecraft.world;

public class DimensionType
{
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);

	private final int id;
	private final Class<? extends WorldProvider> provider;

	private DimensionType(int id, Class<? extends WorldProvider> provider)
	{
		this.id = id;
		this.provider = provider;
	}

	/**
	 * Ignores name, suffix and keepLoaded, which the game's type keeps.
	 */
	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		return new DimensionType(id, provider);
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
