package dalrolin.common.item;

import net.minecraft.item.Item;

public class ItemGrablingHook extends Item
{
	/**
	 * Called at server stop to drop what the hook keeps; nothing in this code fills it, so there is
	 * no state to drop.
	 */
	public void clean()
	{
	}
}
