// Stand-in for the game: the client's player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.standin.Launcher;

public class EntityPlayerSP extends EntityPlayer
{
	public EntityPlayerSP(World world, String name)
	{
		super(world, name);
	}

	// as the game: sends the close-window packet (the server closes its player's container at its next tick), drops the
	// cursor stack, back to the inventory container, closes the screen (the screen closes the container)
	@Override
	public void func_71053_j()
	{
		if(this == Launcher.clientPlayer())
			Launcher.server().func_152344_a(Launcher.player()::func_71053_j);
		field_71071_by.func_70437_b(ItemStack.field_190927_a);
		field_71070_bA = field_71069_bz;
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
