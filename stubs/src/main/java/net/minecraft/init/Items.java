// Stand-in for the game: the vanilla items the mod needs.
package net.minecraft.init;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

// Bootstrap.func_151354_b() registers these as "minecraft:<name>"
public class Items
{
	public static final Item field_190931_a = new Item().setRegistryName("air");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron").setRegistryName("iron_ingot");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold").setRegistryName("gold_ingot");
	public static final Item field_151044_h = new Item().func_77627_a(true).func_77655_b("coal").setRegistryName("coal");
	/**
	 * The game's potion is an ItemPotion, while here it is a plain Item.
	 */
	public static final Item field_151068_bn = new Item().func_77627_a(true).func_77655_b("potion").setRegistryName("potion");
	public static final Item field_151028_Y = armor(EntityEquipmentSlot.HEAD, "helmet");
	public static final Item field_151030_Z = armor(EntityEquipmentSlot.CHEST, "chestplate");
	public static final Item field_151165_aa = armor(EntityEquipmentSlot.LEGS, "leggings");
	public static final Item field_151167_ab = armor(EntityEquipmentSlot.FEET, "boots");

	private static Item armor(EntityEquipmentSlot slot, String name)
	{
		return new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, slot).func_77655_b(name + "Iron").setRegistryName("iron_" + name);
	}
}
