package dalrolin.common.research;

import dalrolin.client.research.LocalPlayerResearchHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A player's finished research: the int array "research" of the player's "fp" entity tag, which a
 * respawn clone keeps.
 */
public class CustomPlayerData
{
	private final int[] finished;
	
	public CustomPlayerData(int[] finished)
	{
		this.finished = finished;
	}
	
	public CustomPlayerData(EntityPlayer pl)
	{
		this(pl.getEntityData().func_74775_l("fp").func_74759_k("research"));
	}
	
	public int[] getFinished()
	{
		return finished;
	}
	
	public boolean hasResearch(int id)
	{
		for(int i : finished)
		{
			if(i == id)
				return true;
		}
		return false;
	}
	
	/**
	 * True when no research enables the item or one that does is finished.
	 */
	public boolean canProduce(ItemStack it)
	{
		boolean locked = false;
		for(Research r : ResearchLoader.instance.getEnablingResearch(it))
		{
			if(hasResearch(r.id))
				return true;
			locked = true;
		}
		return !locked;
	}
	
	@SideOnly(Side.CLIENT)
	public static CustomPlayerData createForLocalPlayer()
	{
		return new CustomPlayerData(LocalPlayerResearchHelper.getResearch());
	}
}
