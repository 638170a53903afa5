// Stand-in for the game (Minecraft 1.12.2 / Forge): Forge's death event, written from the mod's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent
{
	public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
	{
		super(entity);
	}
}
