package dalrolin.common.research;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class Research
{
	// the place in research.json
	public final int id;
	public final String name;
	public final List<ItemStack> enables;
	
	public Research(int id, String name, List<ItemStack> enables)
	{
		this.id = id;
		this.name = name;
		this.enables = enables;
	}
	
	public boolean enables(ItemStack it)
	{
		for(ItemStack en : enables)
		{
			if(en.func_77973_b() == it.func_77973_b() && (en.func_77952_i() == OreDictionary.WILDCARD_VALUE || en.func_77952_i() == it.func_77952_i()))
			{
				return true;
			}
		}
		return false;
	}
}
