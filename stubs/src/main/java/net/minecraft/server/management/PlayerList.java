// Stand-in for the game: the logged-in players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class PlayerList
{
	public PlayerList(MinecraftServer server)
	{
	}

	// plain: the server players found in the loaded worlds
	public List<EntityPlayerMP> func_181057_v()
	{
		List<EntityPlayerMP> list = new ArrayList<EntityPlayerMP>();
		for(int id : DimensionManager.getIDs())
			for(EntityPlayer p : DimensionManager.getWorld(id).field_73010_i)
				if(p instanceof EntityPlayerMP)
					list.add((EntityPlayerMP)p);
		return list;
	}
}
