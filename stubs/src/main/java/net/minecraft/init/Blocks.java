// Stand-in for the game: the vanilla blocks.
// Bootstrap.func_151354_b() calls Blocks.registerVanilla() to register them as "minecraft:<name>" with their items.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150348_b = new Block(Material.field_151576_e);
	public static final Block field_150355_j = new Block(Material.field_151586_h);
	public static final Block field_150353_l = new Block(Material.field_151587_i);
	public static final Block field_150354_m = new Block(Material.field_151595_p);
	public static final Block field_150352_o = new Block(Material.field_151576_e);
	public static final Block field_150366_p = new Block(Material.field_151576_e);
	public static final Block field_150365_q = new Block(Material.field_151576_e);
	public static final Block field_150482_ag = new Block(Material.field_151576_e);
	public static final Block field_150359_w = new Block(Material.field_151592_s);
	public static final Block field_150480_ab = new Block(Material.field_151581_o);
	public static final Block field_150432_aD = new Block(Material.field_151588_w);
	/**
	 * A plain container block that makes a chest tile entity; the game's chest block also joins
	 * with neighbouring chests and opens an inventory when used.
	 */
	public static final Block field_150486_ae = new BlockContainer(Material.field_151575_d)
	{
		public TileEntity func_149915_a(World world, int meta)
		{
			return new TileEntityChest();
		}
	};
	public static final Block field_150451_bX = new Block(Material.field_151573_f)
	{
		@Override
		public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return 15;
		}
	};
	private static boolean registered;

	// stand-in: idempotent; water, lava and fire have no item, as in the game
	public static synchronized void registerVanilla()
	{
		if(registered)
			return;
		registered = true;
		reg(field_150350_a, "air", false);
		reg(field_150348_b, "stone", true);
		reg(field_150355_j, "water", false);
		reg(field_150353_l, "lava", false);
		reg(field_150354_m, "sand", true);
		reg(field_150352_o, "gold_ore", true);
		reg(field_150366_p, "iron_ore", true);
		reg(field_150365_q, "coal_ore", true);
		reg(field_150482_ag, "diamond_ore", true);
		reg(field_150359_w, "glass", true);
		reg(field_150480_ab, "fire", false);
		reg(field_150432_aD, "ice", true);
		reg(field_150486_ae, "chest", true);
		reg(field_150451_bX, "redstone_block", true);
	}

	private static void reg(Block block, String name, boolean item)
	{
		block.setRegistryName("minecraft", name);
		// The registry name doubles as the translation key here, while the game gives some blocks
		// other keys, such as oreGold for gold_ore and blockRedstone for redstone_block.
		block.func_149663_c(name);
		ForgeRegistries.BLOCKS.register(block);
		if(item)
			ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
	}
}
