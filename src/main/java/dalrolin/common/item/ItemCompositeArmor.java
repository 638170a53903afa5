package dalrolin.common.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

/**
 * One composite armour piece per slot; each piece keeps one module in its tag (see
 * CompositeArmorInventory).
 */
public class ItemCompositeArmor extends ItemArmor
{
	public ItemCompositeArmor(EntityEquipmentSlot slot)
	{
		// iron's protection values (a free choice)
		super(ItemArmor.ArmorMaterial.IRON, 0, slot);
	}
}
