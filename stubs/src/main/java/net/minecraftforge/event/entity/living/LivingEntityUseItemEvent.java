// Stand-in for the game (Minecraft 1.12.2 / Forge): Forge's item use events, written from the mod's calls.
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
		public Finish(EntityLivingBase entity, ItemStack item, int duration, ItemStack result)
		{
			super(entity, item);
		}
	}
}
