package dalrolin.common.thermodynamic;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TemperatureControler
{
	private final float temperature;
	
	/**
	 * The temperature is the mean of the six neighbours' temperatures.
	 */
	public TemperatureControler(World w, BlockPos pos)
	{
		float t = 0F;
		for(EnumFacing face : EnumFacing.values())
		{
			t += TemperatureManager.getTemperature(w.func_180495_p(pos.func_177972_a(face)));
		}
		temperature = t / 6F;
	}
	
	private float getHeatFactor()
	{
		// 1 up to 40 °C, falling linearly to 0 at 140 °C (a free choice)
		return Math.max(0F, Math.min(1F, (140F - temperature) / 100F));
	}
	
	public float getHotChip(ItemStack chip)
	{
		// a chip gives 1 times the heat factor (a free choice)
		return chip.func_190926_b() ? 0F : getHeatFactor();
	}
	
	public float getHotRam(ItemStack ram)
	{
		// a RAM gives 1 << damage times the heat factor (a free choice)
		return ram.func_190926_b() ? 0F : (1 << ram.func_77952_i()) * getHeatFactor();
	}
}
