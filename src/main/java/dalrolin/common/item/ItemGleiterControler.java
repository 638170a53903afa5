/*
 * A leather-material chest piece that takes its dyed colour from the stack's tag.
 */
package dalrolin.common.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemGleiterControler extends ItemArmor
{
	public ItemGleiterControler()
	{
		// The material is LEATHER with render index 0, and the slot is always the chest.
		super(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST);
	}
	
	/**
	 * The dyed colour from the "display" compound, -1 when the stack has none.
	 */
	@Override
	public int func_82814_b(ItemStack stack)
	{
		if(stack.func_77942_o())
		{
			// A missing display compound reads as an empty one, so the colour check fails and -1
			// is returned.
			NBTTagCompound display = stack.func_77978_p().func_74775_l("display");
			if(display.func_74764_b("color"))
			{
				return display.func_74762_e("color");
			}
		}
		return -1;
	}
}
