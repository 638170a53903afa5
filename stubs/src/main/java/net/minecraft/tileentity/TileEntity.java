// Stand-in for the game: a block's tile entity.
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider
{
	protected World field_145850_b;
	protected BlockPos field_174879_c;

	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}

	public void func_174878_a(BlockPos pos)
	{
		field_174879_c = pos;
	}

	public void func_70296_d()
	{
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return null;
	}
}
