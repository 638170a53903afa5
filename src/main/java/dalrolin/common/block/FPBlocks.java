/*
 * Creates the mod's blocks, registers them under the "fp" domain, each with an ItemBlockMeta, and
 * registers the wire tile entity. It also hands out one shared PropertyInteger for each maximum
 * metadata. BlockMeta calls META both while Block builds its state container and afterwards for
 * its own field, so it relies on getting the same object each time. The block fields stay null
 * until init has run.
 */
package dalrolin.common.block;

import dalrolin.common.block.deco.BlockDekoMeta;
import dalrolin.depend.api.interfaces.IBlockMetaName;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class FPBlocks
{
	/**
	 * Cache keyed by the maximum; it is only touched inside META, under the class lock.
	 */
	private static final Map<Integer, PropertyInteger> metas = new HashMap<Integer, PropertyInteger>();
	
	public static Block wire, fireflies, colorIron, erze, wood, stone, sand;
	
	// declared only: nothing but an unused array reads them
	public static Block colorIronStair0, colorIronStair1, colorIronStair2, colorIronStair3, colorIronStair4, colorIronStair5, colorIronStair6, colorIronStair7, colorIronStair8, colorIronStair9, colorIronStair10, colorIronStair11, colorIronStair12, colorIronStair13, colorIronStair14, colorIronStair15;
	/**
	 * Like the stairs above, these are never assigned by init and stay null.
	 */
	public static Block colorGitterStair0, colorGitterStair1, colorGitterStair2, colorGitterStair3, colorGitterStair4, colorGitterStair5, colorGitterStair6, colorGitterStair7, colorGitterStair8, colorGitterStair9, colorGitterStair10, colorGitterStair11, colorGitterStair12, colorGitterStair13, colorGitterStair14, colorGitterStair15;
	
	/**
	 * The integer property "meta" 0..max, the same object for each max.
	 */
	public static synchronized PropertyInteger META(int max)
	{
		// For example, META(4) allows 0 to 4, which is five values, and a second META(4) returns
		// the cached object instead of a new one.
		return metas.computeIfAbsent(max, k -> PropertyInteger.func_177719_a("meta", 0, k));
	}
	
	public static void init()
	{
		wire = register(new BlockWire(Material.field_151573_f), "wire");
		fireflies = register(new BlockFireflies(), "fireflies");
		colorIron = register(new BlockDekoMeta(Material.field_151573_f), "color_iron");
		// erze takes metadata 0 to 4; the other plain BlockMeta blocks take 0 to 1.
		erze = register(new BlockMeta(Material.field_151576_e, 4), "erze");
		wood = register(new BlockMeta(Material.field_151575_d, 1), "wood");
		stone = register(new BlockMeta(Material.field_151576_e, 1), "stone");
		sand = register(new BlockMeta(Material.field_151595_p, 1), "sand");
		// The wire tile entity is registered as fp:wire, the same name as the wire block.
		GameRegistry.registerTileEntity(TileEntityWire.class, new ResourceLocation("fp", "wire"));
	}
	
	private static Block register(Block block, String name)
	{
		// Gives registry name fp:<name>; the next line gives the block the bare name as well.
		block.setRegistryName("fp", name);
		block.func_149663_c(name);
		ForgeRegistries.BLOCKS.register(block);
		// Each block gets an ItemBlockMeta under the same registry name, so a stack's damage
		// becomes the placed block's metadata.
		ItemBlock item = new ItemBlockMeta(block);
		item.setRegistryName(block.getRegistryName());
		ForgeRegistries.ITEMS.register(item);
		return block;
	}
	
	/**
	 * A pipe placed next to power takes it up at once: runs the block's own neighborChanged.
	 */
	public static void powerThisPipe(World world, BlockPos pos, IBlockState state)
	{
		// The block passes itself as the changed neighbour and pos as the source, as though the
		// pipe had updated itself.
		state.func_177230_c().func_189540_a(state, world, pos, state.func_177230_c(), pos);
	}
	
	/**
	 * Places its damage as metadata; names variants by IBlockMetaName where the block has it.
	 */
	public static class ItemBlockMeta extends ItemBlock
	{
		public ItemBlockMeta(Block block)
		{
			super(block);
			// Marks the item as having subtypes, so stacks with different damage values are kept
			// apart.
			func_77627_a(true);
		}
		
		@Override
		public int func_77647_b(int damage)
		{
			// The placed metadata equals the stack's damage; for example, damage 3 places meta 3.
			return damage;
		}
		
		@Override
		public String func_77667_c(ItemStack stack)
		{
			String name = null;
			if(func_179223_d() instanceof IBlockMetaName)
				name = ((IBlockMetaName)func_179223_d()).getMetaName(stack.func_77952_i());
			// For example, a getMetaName of "red" gives the base name plus ".red"; a null name, or
			// a block without IBlockMetaName, keeps the base name.
			return name == null ? super.func_77667_c(stack) : super.func_77667_c(stack) + "." + name;
		}
	}
}
