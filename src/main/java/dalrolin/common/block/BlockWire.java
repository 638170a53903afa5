/*
 * Defines a cable block whose metadata 0–4 selects the cable kind and 5–9 encode powered variants,
 * with getMode folding any metadata back to its kind. Redstone cables (mode 1) form networks found
 * by FPBlockSelector through wireselect. On a neighbour change, a wire that directly receives
 * power becomes a source (9) and switches the network's off wires (1) to on (8); when the last
 * source loses power, the on wires go back to off. The static update flag is raised while
 * neighbours are notified, so on wires do not re-check the network mid-switch. Powered wires give
 * redstone output to non-wire neighbours, and placing a wire next to a powered network joins it.
 */
package dalrolin.common.block;

import com.mojang.realmsclient.gui.ChatFormatting;

import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.IBlockValidator;
import dalrolin.common.FPBlockSelector;
import dalrolin.common.FPMain;
import dalrolin.depend.api.interfaces.IBlockMetaName;
import dalrolin.depend.api.interfaces.IBlockSelector;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockWire extends BlockHologram implements IBlockMetaName, IItemMetaSubtypes
{
	// set while a redstone wire network is being switched, so switched wires don't react themselves
	private static boolean update = false;
	
	/**
	 * Centred cube half a block wide, from 0.25 to 0.75 on each axis, returned for every state.
	 */
	private final AxisAlignedBB box;
	
	public BlockWire(Material in)
	{
		super(in, 9);
		box = new AxisAlignedBB(0.25D,0.25D,0.25D, 0.75D,0.75D,0.75D);
		func_149647_a(FPMain.tab_maschiens);
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return box;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.INVISIBLE;
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityWire();
	}
	
	/**
	 * Every metadata above 4 is one of the powered variants, whatever the cable kind.
	 */
	public static boolean isActive(IBlockAccess world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c().func_176201_c(state) > 4)
			return true;
		return false;
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Maps a powered variant back to the item metadata it came from: 5, 6 and 7 give 2, 3 and
		// 4, while 8 and 9 give 1. Values 0 to 4 pass through unchanged.
		int meta =  super.func_180651_a(state);
		if(meta > 4)
		{
			switch(meta)
			{
				case 5:
					meta = 2;break;
				case 6:
					meta = 3;break;
				case 7:
					meta = 4;break;
				case 8:
					meta = 1;break;
				case 9:
					meta = 1;break;
					
				default:
					meta = 0;
			}
		}
		return meta;
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		world.func_175713_t(pos);
	}

	private void dropItem(World world, BlockPos pos, ItemStack it)
	{
		if(!world.field_72995_K && it!=null)
		{
			EntityItem item = new EntityItem(world,pos.func_177958_n()+0.5D,pos.func_177956_o()+0.5D,pos.func_177952_p()+0.5D,it);
			world.func_72838_d(item);
		}
	}
 
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{		
		return Item.func_150898_a(this);
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
	}

	
	public static int getMode(IBlockAccess world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return getMode(state);
	}
	
	public static int getMode(IBlockState state)
	{
		int meta = state.func_177230_c().func_176201_c(state);
		return getMode(meta);
	}

	/**
	 * Same folding as the drop mapping: for example 6 becomes 6 − 3 = 3, and 8 or 9 become 1.
	 * Values 0 to 4 are returned as they are.
	 */
	public static int getMode(int meta)
	{
		if(meta > 4)
		{
			if(meta > 7)
			{
				meta = 1;
			}
			else
			{
				meta = meta - 3;
			}
		}
		return meta;
	}
	
	
	/**
	 * Grows a network only through face-adjacent redstone cables; corner neighbours are rejected,
	 * and canContinue never stops the search.
	 */
	IBlockSelector wireselect = new IBlockSelector()
	{
		
		@Override
		public boolean isValidBlock(World world, BlockPos pos, Material m, boolean corner, ParentCoords parent)
		{
			if(corner)
				return false;
			
			return world.func_180495_p(pos).func_177230_c() == FPBlocks.wire && getMode(world, pos) == 1;
		}
		
		@Override
		public boolean canContinue(World world, BlockPos pos, Material m, boolean corner, ParentCoords parent)
		{
			return true;
		}
	};
		
	/**
	 * The three validators filter a selected network by redstone state: 1 is off, 8 is on through
	 * the network, and 9 is a source powered directly.
	 */
	IBlockValidator wire_off = new IBlockValidator() {
		
		@Override
		public boolean isValidBlock(World w, ParentCoords pos)
		{
			return w.func_180495_p(pos).func_177229_b(FPBlocks.META(9)) == 1;
		}
	};
	
	IBlockValidator wire_on = new IBlockValidator() {

		@Override
		public boolean isValidBlock(World w, ParentCoords pos)
		{
			return w.func_180495_p(pos).func_177229_b(FPBlocks.META(9)) == 8;
		}
	};
	
	IBlockValidator wire_active = new IBlockValidator() {

		@Override
		public boolean isValidBlock(World w, ParentCoords pos)
		{
			return w.func_180495_p(pos).func_177229_b(FPBlocks.META(9)) == 9;
		}
	};
	
	/**
	 * Only redstone cables react, and which branch runs depends on the wire's own state and
	 * whether the world powers its position.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if(getMode(world, pos) == 1)
		{
			
			TileEntityWire t = (TileEntityWire) world.func_175625_s(pos);
			int meta = state.func_177229_b(FPBlocks.META(9));
			
			// An off wire that now gets power turns itself into a source and every off wire of its
			// network into on.
			if(meta == 1 && world.func_175687_A(pos)>0)
			{	
				FPBlockSelector sel = new FPBlockSelector(world, wireselect);
				sel.selectBlocks(pos);
				Collection<ParentCoords> list = sel.getValidBlocks(wire_off);
				for(ParentCoords p : list)
				{
					// Flag 2 sends the change to clients without notifying neighbours, so the
					// other wires are not re-entered while the states are being rewritten.
					world.func_180501_a(p,func_176203_a(8), 2);
				}
				
				// Raised before the neighbour updates below, so the newly on wires skip their own
				// network check in the meta 8 branch.
				update = true;
				
				world.func_180501_a(pos, func_176203_a(9), 2);
				
				for(ParentCoords p : list)
				{
					world.func_175685_c(p, this, true);
				}
				
				update = false;
				
			}
			else if(meta == 9 &&  ! (world.func_175687_A(pos)>0) )
			{
				// A source that lost its power first counts the sources still left in its network.
				FPBlockSelector sel = new FPBlockSelector(world, wireselect);
				sel.selectBlocks(pos);

				int sources = sel.getValidBlocks(wire_active).size();

				// The count includes this wire, so the network only switches off when no other
				// source is left; else this wire is only switched on by the network now (8).
				if(sources>1)
					world.func_180501_a(pos, func_176203_a(8), 3);
				else
				{
					Collection<ParentCoords> list = sel.getValidBlocks(wire_on);
					
					for(ParentCoords p : list)
					{
						world.func_180501_a(p,func_176203_a(1), 2);
					}
					
					update = true;
					
					world.func_180501_a(pos, func_176203_a(1), 3);
					
					for(ParentCoords p : list)
					{
						world.func_175685_c(p, this, true);
					}
					
					update = false;
				}
			}
			else if(meta == 8 && !update)
			{
				// An on wire reached by an ordinary neighbour update checks whether any source
				// remains and, if none does, turns itself off.
				FPBlockSelector sel = new FPBlockSelector(world, wireselect);
				sel.selectBlocks(pos);
				int sources = sel.getValidBlocks(wire_active).size();
	
				// Flag 3 tells the next wire, so the switch-off reaches the whole network.
				if(sources==0)
					world.func_180501_a(pos,func_176203_a(1), 3);
			}
		}
	}
	
	/**
	 * On placement the new wire joins its network. If any source exists there, every off wire,
	 * presumably including this one, is set to on and its neighbours are notified.
	 */
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		super.func_176213_c(world, pos, state);
		
		FPBlockSelector sel = new FPBlockSelector(world, wireselect);
		sel.selectBlocks(pos);
		
		int sources = sel.getValidBlocks(wire_active).size();
		
		if(sources>0)
		{
			Collection<ParentCoords> list = sel.getValidBlocks(wire_off);
			
			for(ParentCoords p : list)
			{
				world.func_180501_a(p,func_176203_a(8), 2);
			}	
			
			update = true;
			for(ParentCoords p : list)
			{
				world.func_175685_c(p, this, false);
			}
			update = false;
		}
		
		// A network cable (metadata 4) is placed as its powered variant 7.
		if(func_176201_c(state)==4)
		{
			world.func_175656_a(pos, state.func_177226_a(FPBlocks.META(9), 7));
		}
		
		FPBlocks.powerThisPipe(world, pos, state);
	}
	

	
	@Override
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return getMode(state) == 1;
	}
	
	/**
	 * Only on (8) and source (9) wires emit power, and only toward a neighbour that is not itself
	 * a wire, so wires do not feed each other through vanilla redstone.
	 */
	public int func_180656_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing face)
	{
		int meta = blockState.func_177229_b(FPBlocks.META(9));
		if(meta == 8 || meta==9)
		{
			EnumFacing dir = face.func_176734_d();
			if(worldIn.func_180495_p(pos.func_177972_a(dir)).func_177230_c() != FPBlocks.wire)
			{
				if(meta == 8)
					return 15;
				// A source passes on the power it reads from the block on the far side, one level
				// weaker. For example, 12 coming in gives 11 out, and 0 gives nothing.
				IBlockState state = worldIn.func_180495_p(pos.func_177972_a(face));
				int in = state.func_185911_a(worldIn, pos.func_177972_a(face), face);
				if(in>0)
					return in - 1;
			}
		}
		return 0;
	}
	

	
	/**
	 * Lists only item metadata 0–4; the powered variants 5–9 are never offered as items.
	 */
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList list)
	{
		for(int i=0;i<5;i++)
		{
			list.add(new ItemStack(this, 1,i));
		}
	}

	@Override
	public String getMetaNameSub(ItemStack is)
	{
		return getMode(is.func_77952_i())+"";
	}

	@Override
	public int getMaxMetas()
	{
		return 5;
	}

	@Override
	public String getMetaName(int damage)
	{
		switch(damage)
		{
			case 0: return "cable_neon";
			case 1: return "cable_redstone";
			case 2: return "cable_ai";
			case 3: return "cable_support";
			case 4: return "cable_network";		
		}
		return null;		
	}
	
	@Override
	public void func_190948_a(ItemStack stack, World world, List<String> text, ITooltipFlag advanced)
	{
		super.func_190948_a(stack, world, text, advanced);
		// The network-AI cable (damage 2) shows 1000 NE/t and every other kind shows 500, followed
		// by one extra line for kinds 1, 3 and 4.
		int max = stack.func_77952_i()==2?1000:500;
		text.add("Transports: " + ChatFormatting.AQUA + max + "NE/t");
		if(stack.func_77952_i()==1)
		{
			text.add("Conducts " + ChatFormatting.RED + "Redstone");
		}
		else if(stack.func_77952_i()==3)
		{
			text.add("Transports: " + ChatFormatting.YELLOW + "Support");
		}
		else if(stack.func_77952_i()==4)
		{
			text.add(ChatFormatting.LIGHT_PURPLE + "Network " + ChatFormatting.RESET + "enabled");
		}
	}
}
