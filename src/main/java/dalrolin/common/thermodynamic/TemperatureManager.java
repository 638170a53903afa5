/*
 * Maps each registered block to a temperature in °C, chosen by the material of the block's default
 * state, and looks states up by their block, giving 20 for blocks missing from the map. init fills
 * a new map and swaps it in whole, so readers never see a half-built one.
 */
package dalrolin.common.thermodynamic;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class TemperatureManager
{
	// temperature in °C of each registered block
	private static Map<Block, Float> temperatures = new HashMap<Block, Float>();
	
	public static void init()
	{
		Map<Block, Float> map = new HashMap<Block, Float>();
		for(Block b : ForgeRegistries.BLOCKS.getValues())
		{
			map.put(b, getTemperature(b.func_176223_P().func_185904_a()));
		}
		temperatures = map;
	}
	
	private static float getTemperature(Material m)
	{
		// lava 1000, fire 500, ice and packed ice -20, snow -5, anything else 20 (a free choice)
		return m == Material.field_151587_i ? 1000F : m == Material.field_151581_o ? 500F : m == Material.field_151588_w || m == Material.field_151598_x ? -20F : m == Material.field_151597_y ? -5F : 20F;
	}
	
	public static float getTemperature(IBlockState state)
	{
		Float f = temperatures.get(state.func_177230_c());
		// Before init runs the map is empty, so every block reads 20.
		return f != null ? f : 20F;
	}
}
