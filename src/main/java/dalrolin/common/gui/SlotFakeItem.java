package dalrolin.common.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * A slot whose clicks the container handles itself (see ContainerFilterBlueprint).
 */
public class SlotFakeItem extends Slot
{
	public SlotFakeItem(IInventory inv, int index, int x, int y)
	{
		super(inv, index, x, y);
	}
}
