// Stand-in for the game: a block's tile entity.
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity
{
	public void func_70296_d()
	{
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return null;
	}
}
