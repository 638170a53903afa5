// Stand-in for the game: what makes a world's dimension.
package net.minecraft.world;

public abstract class WorldProvider
{
	protected World field_76579_a;
	private int dimension;

	public final void func_76558_a(World world)
	{
		field_76579_a = world;
	}

	public abstract DimensionType func_186058_p();

	public int getDimension()
	{
		return dimension;
	}

	public void setDimension(int dim)
	{
		dimension = dim;
	}
}
