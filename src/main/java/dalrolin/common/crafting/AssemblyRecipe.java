/*
 * A three-slot assembly recipe: matches tests slot by slot whether given stacks satisfy each
 * required stack, useItems then takes the required amounts out of that same array, and the
 * remaining methods read the stored result, including a client-only research check.
 */
package dalrolin.common.crafting;

import dalrolin.common.research.CustomPlayerData;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AssemblyRecipe 
{
	private ItemStack[] input;
	private ItemStack output;

	/**
	 * Only the first three entries of in are read, so a shorter array throws
	 * ArrayIndexOutOfBoundsException; longer arrays have their extra entries ignored.
	 */
	public AssemblyRecipe(ItemStack out, ItemStack[] in)
	{
		input = new ItemStack[3];
		output = out.func_77946_l();
		for(int i=0;i<input.length;i++) 
		{
			input[i] = in[i].func_77946_l();
		}
	}
	
	public boolean matches(ItemStack[] in)
	{
		for(int i=0;i<input.length;i++) 
		{
			if(input[i] == null)
			{
				continue;
			}
			else 
			{
				// A slot fails when it is null or func_190926_b, fails func_77969_a against the
				// required stack, or holds a smaller func_190916_E than required, e.g. 2 required
				// against 1 present.
				if(in[i] == null || in[i].func_190926_b())
				{
					return false;
				}
				if(!input[i].func_77969_a(in[i]))
				{
					return false;
				}
				if(input[i].func_190916_E()>in[i].func_190916_E())
				{
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Expects matches(in) to have passed and writes back into in, replacing any slot whose
	 * func_190916_E falls to zero or below with ItemStack.field_190927_a.
	 */
	public void useItems(ItemStack[] in)
	{
		for(int i=0;i<input.length;i++)
		{
			if(input[i]==null)
				continue;
			in[i].func_190918_g(input[i].func_190916_E());
			if(in[i].func_190916_E()<=0)
				in[i]=ItemStack.field_190927_a; 
		}
	}
	
	public ItemStack getOutput(ItemStack[] in)
	{
		return output.func_77946_l();
	}

	@Override
	public String toString() 
	{		
		return "AssemblyTable: "+Arrays.toString(input)+" to "+this.output;
	}

	@SideOnly(Side.CLIENT)
	public boolean isLocalResearched() 
	{
		CustomPlayerData player = CustomPlayerData.createForLocalPlayer();
		return player.canProduce(this.output);
	}

	public ItemStack[] getInput() 
	{
		return input;
	}
	
	public ItemStack getOutput() 
	{
		return output;
	}
}
