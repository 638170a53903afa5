/*
 * Forge asks the server method for a container and the client method for a screen under the same
 * id, so the two cases for each id must stay paired. Ids other than 0 and 1 give null, and nothing
 * opens.
 */
package dalrolin.common.gui;

import dalrolin.common.item.CompositeArmorInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI 0 is the filter blueprint, GUI 1 the composite armour's module slots.
 */
public class FPGuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
		case 0:
			return new GuiFilterBlueprint.ContainerFilterBlueprint(player);
		case 1:
			return new CompositeArmorInventory.ContainerCompositeArmor(player);
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
		case 0:
			return new GuiFilterBlueprint(player);
		case 1:
			// The screen builds its own ContainerCompositeArmor, so its slots match the container
			// the server built.
			return new CompositeArmorInventory.GuiCompositeArmor(player);
		default:
			return null;
		}
	}
}
