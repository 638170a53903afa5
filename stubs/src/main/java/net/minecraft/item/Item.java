// Stand-in for the game: an item kind.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Only the block-to-item map, the name, the subtype flag and the default use and tooltip are kept;
 * the map is filled by ItemBlock's constructor, not at registration as in the game.
 */
public class Item extends IForgeRegistryEntry.Impl<Item>
{
	// the same data as ForgeRegistries.ITEMS
	@SuppressWarnings("unchecked")
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = (RegistryNamespaced<ResourceLocation, Item>)ForgeRegistries.ITEMS;
	public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	private String field_77774_bZ = "null";

	public static Item func_150898_a(Block block)
	{
		Item item = field_179220_a.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	public Item func_77655_b(String name)
	{
		field_77774_bZ = name;
		return this;
	}

	public String func_77667_c(ItemStack stack)
	{
		return "item." + field_77774_bZ;
	}

	public Item func_77627_a(boolean subtypes)
	{
		field_77787_bX = subtypes;
		return this;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
	}
}
