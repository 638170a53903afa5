package dalrolin.common;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Loader;

public class FPConfig
{
	public static boolean renderPipeItems = true;
	public static boolean doEntityEaterSync = true;
	public static boolean isSpawnNoteEnabled = true;
	
	// registry names of the armour that counts as magnetic
	public static String[] helmets = {"minecraft:iron_helmet"};
	public static String[] chestplates = {"minecraft:iron_chestplate"};
	public static String[] leggings = {"minecraft:iron_leggings"};
	public static String[] boots = {"minecraft:iron_boots"};
	
	/**
	 * Reads config/fp.cfg, writing the defaults where missing. Runs at a client's start and at every
	 * login, so edits count from the next one.
	 */
	public static void loadDelayed()
	{
		Configuration c = new Configuration(new File(Loader.instance().getConfigDir(), "fp.cfg"));
		renderPipeItems = c.get("client", "renderPipeItems", true).getBoolean();
		doEntityEaterSync = c.get("client", "doEntityEaterSync", true).getBoolean();
		isSpawnNoteEnabled = c.get("general", "isSpawnNoteEnabled", true).getBoolean();
		helmets = c.get("magnetism", "helmets", new String[]{"minecraft:iron_helmet"}).getStringList();
		chestplates = c.get("magnetism", "chestplates", new String[]{"minecraft:iron_chestplate"}).getStringList();
		leggings = c.get("magnetism", "leggings", new String[]{"minecraft:iron_leggings"}).getStringList();
		boots = c.get("magnetism", "boots", new String[]{"minecraft:iron_boots"}).getStringList();
		c.save();
	}
}
