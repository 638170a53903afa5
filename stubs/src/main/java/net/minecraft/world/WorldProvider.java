// Stand-in for the game: what makes a world's dimension.
package net.minecraft.world;

public abstract class WorldProvider
{
	private int dimension;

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
