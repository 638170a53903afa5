package dalrolin.client.creative;

import net.minecraft.creativetab.CreativeTabs;

/**
 * The mod's creative tabs; each subclass gives its icon.
 */
public abstract class TabFB_Base extends CreativeTabs
{
	public TabFB_Base(int id, String label)
	{
		super(id, label);
	}
}
