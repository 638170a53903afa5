package dalrolin.common.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * A module for composite armour: worn in a piece's module slot, it stops every attack.
 */
public class ItemModulShield extends Item
{
	public static void onLivingDamaged(LivingAttackEvent event)
	{
		EntityLivingBase e = event.getEntityLiving();
		for(EntityEquipmentSlot slot : CompositeArmorInventory.getWornPieces(e))
		{
			if(CompositeArmorInventory.getModule(e.func_184582_a(slot)).func_77973_b() instanceof ItemModulShield)
			{
				event.setCanceled(true);
				return;
			}
		}
	}
}
