/*
 * An industrial furnace recipe holds input stacks and one output. match probes the given slots on
 * copies, and use checks again and removes items from the real slots only when all inputs are
 * found. An input fits a slot holding the same item with equal or wildcard damage, and each input
 * takes one item from its slot.
 */
package dalrolin.common.crafting;

import dalrolin.common.research.CustomPlayerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class IndRecipe 
{

	ItemStack[] input;
	private ItemStack output;
	
	public IndRecipe(ItemStack out, ItemStack... in) 
	{
		// The array is copied, but the stacks in it are not.
		this.input = Arrays.copyOf(in, in.length);
		this.output = out.func_77946_l();
	}
	
	public boolean match(ItemStack[] c, boolean[] uses)
	{
		// The copies let each input reduce a slot by one without touching the caller; two inputs
		// of the same item need a slot with at least two items, or two slots.
		ItemStack[] content = new ItemStack[c.length];
		for(int i=0; i<c.length; i++)
		{
			if(c[i]!=null)
				content[i] = c[i].func_77946_l();
		}
		
		if(input.length > content.length)
			return false;
		
		for(int i=0; i<input.length; i++)
		{
			if(input[i]!=null)
			{
				boolean found = false;
				for(int j=0; j<content.length; j++)
				{
					if(content[j]!=null)
					{
						if(input[i].func_77973_b()==content[j].func_77973_b() 
								&& (input[i].func_77952_i()==OreDictionary.WILDCARD_VALUE || input[i].func_77952_i()==content[j].func_77952_i()) 
								&& content[j].func_190916_E() > 0)//TODO change this -> content[j].func_190916_E() >= input[i]->the Amount
						{
							found = true;
							// Set before the whole recipe is known to match, so a failed test may
							// still leave marks.
							uses[j] = true;
							content[j].func_190918_g(1);
							break;
						}
					}
				}
				if(!found)
					return false;
			}
		}	
		return true;
	}
	
	public ItemStack getOutput()
	{
		return output.func_77946_l();
	}
	
	public ItemStack[] getInputs()
	{
		// Returns the internal array, not a copy.
		return input;
	}
	
	//Der content ist keine kopie! er wird entfernt
	public boolean use(ItemStack[] content)
	{		
		// Lists a slot stack once per item claimed; removal waits until every input is found, so a
		// failing use removes nothing.
		ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
		for(int i=0; i<input.length; i++)
		{
			if(input[i]!=null)
			{
				boolean found = false;
				for(int j=0; j<content.length; j++)
				{
					if(content[j]!=null && content[j].func_190916_E() > 0 && input[i]!=null)
					{
						// As in match, a stack is listed at most once per item it holds.
						if(Collections.frequency(stacks, content[j]) < content[j].func_190916_E())
						{
							if(input[i].func_77973_b()==content[j].func_77973_b() 
									&& (input[i].func_77952_i()==OreDictionary.WILDCARD_VALUE || input[i].func_77952_i()==content[j].func_77952_i()) )
							{
								stacks.add(content[j]);
								found = true;
								break;
							}
						}
					}
				}
				if(!found)
					return false;
			}
		}	
		for(ItemStack it : stacks)
		{
			// A stack listed twice is shrunk by one twice.
			it.func_190918_g(1);
		}
		
		return true;
	}

	@Override
	public String toString()
	{
		return "IndFurnace: " + Arrays.toString(input) + " to " + output;
	}
	
	/**
	 * Muss auf dem Client passieren ansonste wird es clientseitig nicht erkannt
	 * @return can produce
	 */
	public boolean isLocalResearched()
	{
		return CustomPlayerData.createForLocalPlayer().canProduce(output);
	}
}
