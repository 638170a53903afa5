/*
 * Supplies tint colours for the mod's items and one block material. Dust stacks take an RGB triple
 * from the shared dust manager's colour map, keyed by translated metadata. The glider uses its
 * controller's colour on tint layer 1 only. Research blueprints get a colour seeded from the
 * research id and the layer. Anything unmatched gets white, 0xffffff, which leaves an item texture
 * unchanged.
 */
package dalrolin.common;

import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemGleiterControler;
import dalrolin.common.item.ItemResearchBlueprint;
import dalrolin.common.research.Research;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeColorHelper;

import scala.util.Random;

public class FPItemColorHandler implements IItemColor, IBlockColor
{
	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		if(stack.func_77973_b() == FPItems.dust)
		{
			if(FPMain.dustManager.colormap.containsKey(FPDustManager.tryTranslateMetas(stack.func_77952_i())))
			{
				int[] rgb = FPMain.dustManager.colormap.get(FPDustManager.tryTranslateMetas(stack.func_77952_i()));
				// Packs the channels as 0xRRGGBB; for example {255, 128, 0} gives 0xFF8000.
				return rgb[0] << 16 | rgb[1] << 8 |rgb[2];
			}
			return 0xffffff;
		}
		else if(stack.func_77973_b() == FPItems.gleiter)
		{
			if(tintIndex != 1)
				return 0xffffff;
			int color = ((ItemGleiterControler)FPItems.gleiter).func_82814_b(stack);
			// A negative colour from func_82814_b falls back to white.
			if(color<0)
			{
				color = 0xffffff;
			}
			return color;
		}
		else if(stack.func_77973_b() == FPItems.researchBlueprint)
		{
			if(tintIndex == 0)
				return 0xffffff;
			Research r = ItemResearchBlueprint.getResearchFromItem(stack);
			if(r!=null)
			{
				// The seed depends only on id and layer, so the colour is the same on every call;
				// id 3, layer 2 seeds 32.
				Random rand = new Random(r.id * 10 + tintIndex);
				int color = 0;
				color |= rand.nextInt(256) <<16;
				color |= rand.nextInt(256) <<8;
				color |= rand.nextInt(256) <<0;
				return color;
			}
			return 0xffffff;
		}
		return 0xffffff;
	}
	
	
	
	@Override
	public int func_186720_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, int tintIndex)
	{
		// Only Material.field_151586_h gets the biome colour, and only when world and position are
		// present; without them it gets -1, and every other material gets 0.
		if(state.func_185904_a() == Material.field_151586_h)
		{
			return worldIn != null && pos != null ? BiomeColorHelper.func_180288_c(worldIn, pos) : -1;
		}
		return 0;
	}
}
