// Stand-in for the game (Minecraft 1.12.2 / Forge): a slime, written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySlime extends EntityLivingBase
{
	public EntitySlime(World world)
	{
		super(world);
	}
}
