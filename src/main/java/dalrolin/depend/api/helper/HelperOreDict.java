/*
 * Looks through the ore names of a stack and returns a copy of the first listed stack registered
 * under FPMain.modID, with the input's count. With no such stack it returns a copy of the input.
 * getChangedItem does the same with count 1.
 */
package dalrolin.depend.api.helper;

import dalrolin.common.FPMain;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class HelperOreDict
{
	/**
	 * Swaps a stack for the mod's own stack of the same ore name, so recipes give Dalrolin items.
	 */
	public static class DalrolinConveter
	{
		public static ItemStack getChangedItem(ItemStack it)
		{
			ItemStack out = getChangedItemSizeSensitiv(it);
			// out is always a copy, so setting its count leaves the input untouched.
			out.func_190920_e(1);
			return out;
		}
		
		public static ItemStack getChangedItemSizeSensitiv(ItemStack it)
		{
			for(int id : OreDictionary.getOreIDs(it))
			{
				for(ItemStack ore : OreDictionary.getOres(OreDictionary.getOreName(id)))
				{
					ResourceLocation res = ore.func_77973_b().getRegistryName();
					if(res != null && FPMain.modID.equals(res.func_110624_b()))
					{
						ItemStack out = ore.func_77946_l();
						out.func_190920_e(it.func_190916_E());
						return out;
					}
				}
			}
			return it.func_77946_l();
		}
	}
}
