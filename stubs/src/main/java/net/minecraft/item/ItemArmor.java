// Stand-in for the game: an armour piece.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
	{
		field_77777_bU = 1;
	}

	// stand-in: no dyeing here, so every piece shows white
	public int func_82814_b(ItemStack stack)
	{
		return 0xFFFFFF;
	}

	public enum ArmorMaterial
	{
		LEATHER, IRON
	}
}
