// Stand-in for the game (Minecraft 1.12.2 / Forge): the item of a block, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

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
}
