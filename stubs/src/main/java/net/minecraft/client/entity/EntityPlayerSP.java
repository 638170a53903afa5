// Stand-in for the game (Minecraft 1.12.2 / Forge): the client's player, written from the mod's calls.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
	public EntityPlayerSP(World world, String name)
	{
		super(world, name);
	}

	// as the game: drops the cursor stack, back to the inventory container, closes the screen (the screen closes the container)
	@Override
	public void func_71053_j()
	{
		field_71071_by.func_70437_b(ItemStack.field_190927_a);
		field_71070_bA = field_71069_bz;
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
