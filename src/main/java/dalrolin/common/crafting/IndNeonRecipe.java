/*
 * A neon furnace recipe holds input stacks with counts, an output and the support it needs. match
 * tests a set of slots on copies, so callers can probe freely, while use checks again and then
 * shrinks the real slot stacks. Both require each input to find a slot holding the same item, with
 * equal or wildcard damage, and at least the input's count.
 */
package dalrolin.common.crafting;

import dalrolin.common.research.CustomPlayerData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class IndNeonRecipe
{
	ItemStack[] input;
	private ItemStack output;
	private int neededSupport;
	
	public IndNeonRecipe(int support, ItemStack out, ItemStack... in) 
	{
		// The array is copied but its stacks are not, so the caller still shares them.
		this.input = Arrays.copyOf(in, in.length);
		this.output = out.func_77946_l();
		this.neededSupport = support;
	}
	
	public boolean match(ItemStack[] c, boolean[] uses)
	{
		// Works on copies so that amounts taken by earlier inputs are subtracted without changing
		// the caller's stacks; e.g. two inputs each needing 2 of an item cannot both come from one
		// slot of 3.
		ItemStack[] content = new ItemStack[c.length];
		for(int i=0; i<c.length; i++)
		{
			if(c[i]!=null)
				content[i] = c[i].func_77946_l();
		}
		
		// More inputs than slots can never match.
		if(input.length > content.length)
			return false;
		
		for(int i=0; i<input.length; i++)
		{
			if(input[i]!=null)
			{
				boolean found = false;
				for(int j=0; j<content.length; j++)
				{
					if(content[j]==null || content[j].func_190926_b())
						continue;
					
					if(input[i].func_77973_b()==content[j].func_77973_b()
							&& (input[i].func_77952_i()==OreDictionary.WILDCARD_VALUE || input[i].func_77952_i()==content[j].func_77952_i()) 
							&& content[j].func_190916_E() >= input[i].func_190916_E())
					{
						found = true;
						// Marked on the caller's array even if a later input fails.
						uses[j] = true;
						content[j].func_190918_g(input[i].func_190916_E());
						break;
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
	
	/**
	 * Returns the internal array itself, so changes to it change this recipe.
	 */
	public ItemStack[] getInputs()
	{
		return input;
	}
	
	//Der content ist keine kopie! er wird entfernt
	public boolean use(ItemStack[] content)
	{			
		// Holds the amount each slot stack has been promised so far; nothing is removed until
		// every input is found, so a failed use leaves the slots untouched.
		Map<ItemStack, Integer> stacks = new HashMap<ItemStack, Integer>();
		
		for(int i=0; i<input.length; i++)
		{
			if(input[i]!=null)
			{
				boolean found = false;
				for(int j=0; j<content.length; j++)
				{
					if(content[j]==null || content[j].func_190926_b())
						continue;
					
					if(input[i].func_77973_b()==content[j].func_77973_b() 
							&& (input[i].func_77952_i()==OreDictionary.WILDCARD_VALUE || input[i].func_77952_i()==content[j].func_77952_i()) )
					{
						Integer amount = stacks.get(content[j]);
						
						if(amount==null)
						{
							// As in match, a slot that holds too few is passed over.
							if(input[i].func_190916_E() <= content[j].func_190916_E())
							{
								stacks.put(content[j], input[i].func_190916_E());
								found = true;
								break;
							}
						}
						else
						{
							if(amount+input[i].func_190916_E() <= content[j].func_190916_E())
							{
								stacks.put(content[j], input[i].func_190916_E() + amount);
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
		for(Map.Entry<ItemStack, Integer> e : stacks.entrySet())
		{
			// Each slot stack is shrunk once by its total.
			e.getKey().func_190918_g(e.getValue());
		}
		
		return true;
	}

	@Override
	public String toString()
	{
		return "IndNeonFurnace: " + Arrays.toString(input) + " to " + output;
	}
	
	public int getSupport()
	{
		return neededSupport;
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
