// Stand-in for the game: the item of a block.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	// stand-in: the block's item is known from here on (the game does it at registration)
	public ItemBlock(Block block)
	{
		field_150939_a = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d()
	{
		return field_150939_a;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	// as the game: the block writes the tooltip of its item
	@Override
	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
		field_150939_a.func_190948_a(stack, world, tooltip, flag);
	}
}
