// Stand-in for the game (Minecraft 1.12.2 / Forge): a block that has a tile entity, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
	TileEntity func_149915_a(World world, int meta);
}
