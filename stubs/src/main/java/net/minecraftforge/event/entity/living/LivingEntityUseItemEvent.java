// Stand-in for the game: Forge's item use events.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent
{
	private final ItemStack item;

	private LivingEntityUseItemEvent(EntityLivingBase entity, ItemStack item)
	{
		super(entity);
		this.item = item;
	}

	public ItemStack getItem()
	{
		return item;
	}

	public static class Finish extends LivingEntityUseItemEvent
	{
		/**
		 * Unlike the game, duration and result are dropped.
		 */
		public Finish(EntityLivingBase entity, ItemStack item, int duration, ItemStack result)
		{
			super(entity, item);
		}
	}
}
