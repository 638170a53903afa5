package dalrolin.common.item;

import dalrolin.common.research.Research;
import dalrolin.common.research.ResearchLoader;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemResearchBlueprint extends Item
{
	/**
	 * The research named by the stack's "research" tag int, null without one.
	 */
	public static Research getResearchFromItem(ItemStack it)
	{
		if(it.func_77942_o() && it.func_77978_p().func_74764_b("research"))
		{
			return ResearchLoader.instance.getResearch(it.func_77978_p().func_74762_e("research"));
		}
		return null;
	}
}
