/*
 * One research entry: its numeric id, its display name, and the stacks it unlocks.
 */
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
			// A match needs the same item and either the same damage value or the wildcard damage
			// in en. NBT is not compared.
			if(OreDictionary.itemMatches(en, it, false))
			{
				return true;
			}
		}
		return false;
	}
}
