// Stand-in for the game: FML's mod loader.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.standin.Launcher;

public class Loader
{
	private static final Loader INSTANCE = new Loader();
	private final Set<String> loaded = new HashSet<String>();

	private Loader()
	{
		loaded.add("minecraft");
		loaded.add("forge");
		loaded.add("fp");
	}

	public static Loader instance()
	{
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid)
	{
		return INSTANCE.loaded.contains(modid);
	}

	// stand-in: which mods the launcher has loaded besides the mod, e.g. "crafttweaker"
	public void setModLoaded(String modid, boolean isLoaded)
	{
		if(isLoaded)
			loaded.add(modid);
		else
			loaded.remove(modid);
	}

	public File getConfigDir()
	{
		return new File(Launcher.gameDir(), "config");
	}
}
