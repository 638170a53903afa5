// Stand-in for the game: Forge's living entity event.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
	public LivingEvent(EntityLivingBase entity)
	{
		super(entity);
	}

	public EntityLivingBase getEntityLiving()
	{
		return (EntityLivingBase)getEntity();
	}
}
