// Stand-in for the game: FML's GUI opening.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

public class FMLNetworkHandler
{
	// server player: the open container closes, the new one opens, then the linked client's screen; client player: only the screen
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if(handler == null)
			return;
		if(player instanceof EntityPlayerMP)
		{
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if(container == null)
				return;
			player.func_71053_j();
			// Unlike FML, no window id, listener or open event is set up and no packet is sent;
			// the client screen shows at once.
			player.field_71070_bA = (Container) container;
			EntityPlayerSP client = Launcher.clientOf((EntityPlayerMP) player);
			if(client != null)
				show(handler.getClientGuiElement(id, client, client.field_70170_p, x, y, z));
		}
		else if(Launcher.side() == Side.CLIENT)
			show(handler.getClientGuiElement(id, player, world, x, y, z));
	}

	private static void show(Object screen)
	{
		if(screen != null)
			Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
	}
}
