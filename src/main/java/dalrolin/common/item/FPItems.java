/*
 * Creates the mod's items, registers them under the fp namespace, and keeps each one in a static
 * field for other code to read. The fields stay null until init runs. Each item takes its registry
 * name and its unlocalised name from one string.
 */
package dalrolin.common.item;

import dalrolin.common.item.filter.ItemFilterBlueprint;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class FPItems
{
	public static Item tools, dust, ingots, core, ram, chip, gleiter, researchBlueprint, filter_blueprint, hook, creeperWurfel;
	public static Item compositeHelmet, compositeChestplate, compositeLeggings, compositeBoots, modulShield;
	
	// declared only
	public static Item grenade;
	public static Item lackTank0, lackTank1, lackTank2, lackTank3, lackTank4, lackTank5, lackTank6, lackTank7, lackTank8, lackTank9, lackTank10, lackTank11, lackTank12, lackTank13, lackTank14, lackTank15;
	
	public static void init()
	{
		// tools 39 is the spawn note
		tools = register(new ItemMeta(40), "tools");
		// the dust IDs are given at init by FPDustManager.setup()
		dust = register(new Item().func_77627_a(true), "dust");
		// Three variants, 0 to 2.
		ingots = register(new ItemMeta(3), "ingots");
		core = register(new ItemCore(), "core");
		ram = register(new ItemRam(), "ram");
		chip = register(new ItemChip(), "chip");
		gleiter = register(new ItemGleiterControler(), "gleiter");
		researchBlueprint = register(new ItemResearchBlueprint(), "research_blueprint");
		filter_blueprint = register(new ItemFilterBlueprint(), "filter_blueprint");
		hook = register(new ItemGrablingHook(), "hook");
		creeperWurfel = register(new Item(), "creeper_wurfel");
		// There is one composite item per armour slot. CompositeArmorInventory recognises all four
		// by class, not by these fields.
		compositeHelmet = register(new ItemCompositeArmor(EntityEquipmentSlot.HEAD), "composite_helmet");
		compositeChestplate = register(new ItemCompositeArmor(EntityEquipmentSlot.CHEST), "composite_chestplate");
		compositeLeggings = register(new ItemCompositeArmor(EntityEquipmentSlot.LEGS), "composite_leggings");
		compositeBoots = register(new ItemCompositeArmor(EntityEquipmentSlot.FEET), "composite_boots");
		modulShield = register(new ItemModulShield(), "modul_shield");
	}
	
	/**
	 * Sets the registry name to fp:name and the unlocalised name to name, then adds the item to
	 * the Forge item registry. It returns the item so init can store it in one line.
	 */
	private static Item register(Item item, String name)
	{
		item.setRegistryName("fp", name);
		item.func_77655_b(name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
