// Stand-in for the game: a creative inventory tab.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	public CreativeTabs(int index, String label)
	{
		if(index >= field_78032_a.length)
			field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = this;
	}

	// as Forge: the next free index, taken once a tab is made with it
	public static int getNextID()
	{
		return field_78032_a.length;
	}

	public abstract ItemStack func_78016_d();
}
