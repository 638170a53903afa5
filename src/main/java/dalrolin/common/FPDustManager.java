package dalrolin.common;

import dalrolin.common.item.FPItems;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class FPDustManager
{
	// dust name (e.g. "Iron") -> metadata of FPItems.dust; replaced by the server's on the client
	public Map<String, Integer> IDmap = new HashMap<String, Integer>();
	// metadata -> {r,g,b}, keyed by the IDs of colorIDs
	public Map<Integer, int[]> colormap = new ConcurrentHashMap<Integer, int[]>();
	// the IDmap the colours were computed with
	private Map<String, Integer> colorIDs = null;
	
	/**
	 * Every ore name "ingotX", in sorted order, gets the next free ID for dust X; that dust is
	 * registered as "dustX" when no other stack is.
	 */
	public void setup()
	{
		String[] names = OreDictionary.getOreNames();
		Arrays.sort(names);
		for(String name : names)
		{
			if(name.startsWith("ingot") && name.length() > 5)
			{
				String dust = name.substring(5);
				IDmap.put(dust, IDmap.size());
				if(OreDictionary.getOres("dust" + dust).isEmpty())
					OreDictionary.registerOre("dust" + dust, new ItemStack(FPItems.dust, 1, IDmap.get(dust)));
			}
		}
	}
	
	/**
	 * Each dust gets the mean colour of the opaque pixels of its ingot's item texture; a dust with
	 * no texture gets no colour.
	 */
	public void calcDustColors()
	{
		Map<String, Integer> ids = new HashMap<String, Integer>(IDmap);
		colorIDs = ids;
		for(Map.Entry<String, Integer> e : ids.entrySet())
		{
			for(ItemStack ingot : OreDictionary.getOres("ingot" + e.getKey()))
			{
				int[] rgb = meanColor(ingot.func_77973_b().getRegistryName());
				if(rgb != null)
				{
					colormap.put(e.getValue(), rgb);
					break;
				}
			}
		}
	}
	
	private static int[] meanColor(ResourceLocation res)
	{
		String path = "assets/" + res.func_110624_b() + "/textures/items/" + res.func_110623_a() + ".png";
		try(InputStream in = FPDustManager.class.getClassLoader().getResourceAsStream(path))
		{
			BufferedImage img = in == null ? null : ImageIO.read(in);
			if(img == null)
				return null;
			long r = 0, g = 0, b = 0, n = 0;
			for(int x = 0; x < img.getWidth(); x++)
				for(int y = 0; y < img.getHeight(); y++)
				{
					int argb = img.getRGB(x, y);
					if(argb >>> 24 == 255)
					{
						r += argb >> 16 & 255;
						g += argb >> 8 & 255;
						b += argb & 255;
						n++;
					}
				}
			return n == 0 ? null : new int[]{(int)(r / n), (int)(g / n), (int)(b / n)};
		}
		catch(Exception e)
		{
			FPLog.logger.error("Could not read %s: %s", path, e);
			return null;
		}
	}
	
	/**
	 * Maps a metadata of the current IDmap through its dust name to the key its colour was stored
	 * under; meta itself when there is none.
	 */
	public static int tryTranslateMetas(int meta)
	{
		Map<String, Integer> old = FPMain.dustManager.colorIDs;
		if(old != null)
		{
			for(Map.Entry<String, Integer> e : FPMain.dustManager.IDmap.entrySet())
			{
				if(e.getValue() == meta && old.containsKey(e.getKey()))
					return old.get(e.getKey());
			}
		}
		return meta;
	}
}
