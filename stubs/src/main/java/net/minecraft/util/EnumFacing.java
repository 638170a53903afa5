// Stand-in for the game: the six directions.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

/**
 * Opposite and axis rely on this constant order, so reordering the constants breaks both.
 */
public enum EnumFacing
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final Vec3i field_176756_m;

	EnumFacing(int x, int y, int z)
	{
		field_176756_m = new Vec3i(x, y, z);
	}

	// the constants come in opposite pairs
	public EnumFacing func_176734_d()
	{
		return values()[ordinal() ^ 1];
	}

	public EnumFacing.Axis func_176740_k()
	{
		return new Axis[]{Axis.Y, Axis.Z, Axis.X}[ordinal() / 2];
	}

	public int func_82601_c()
	{
		return field_176756_m.func_177958_n();
	}

	public int func_96559_d()
	{
		return field_176756_m.func_177956_o();
	}

	public int func_82599_e()
	{
		return field_176756_m.func_177952_p();
	}

	public enum Axis
	{
		X, Y, Z
	}
}
