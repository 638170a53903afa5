package dalrolin.common.item.filter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A built filter node. Its NBT is what it keeps between items; the variables tag of the
 * ExecuteableFilter is handed to it before and after each item.
 */
public interface SaveableFilter extends INBTSerializable<NBTTagCompound>
{
	/**
	 * @return a Boolean for logic, an Integer for numbers
	 */
	Object apply(ItemStack stack);
	
	void beforeFiltering(NBTTagCompound nbt);
	
	void afterFiltering(NBTTagCompound nbt);
}
