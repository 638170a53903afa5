// Stand-in for the game: Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	public PlayerEvent(EntityPlayer player)
	{
		super(player);
	}

	public EntityPlayer getEntityPlayer()
	{
		return (EntityPlayer)getEntity();
	}

	public static class Clone extends PlayerEvent
	{
		private final EntityPlayer original;

		/**
		 * Unlike the game, wasDeath is dropped.
		 */
		public Clone(EntityPlayer newPlayer, EntityPlayer oldPlayer, boolean wasDeath)
		{
			super(newPlayer);
			this.original = oldPlayer;
		}

		public EntityPlayer getOriginal()
		{
			return original;
		}
	}
}
