// Stand-in for the game: Forge's death event.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent
{
	/**
	 * Unlike the game, the damage source is dropped.
	 */
	public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
	{
		super(entity);
	}
}
