// Stand-in for the game (Minecraft 1.12.2 / Forge): a config value, written from the mod's calls.
package net.minecraftforge.common.config;

public class Property
{
	final String[] values;
	final boolean isList;
	String[] defaults;

	Property(String[] values, boolean isList)
	{
		this.values = values;
		this.isList = isList;
	}

	// as the game: a value that is not a boolean reads as the default
	public boolean getBoolean()
	{
		String v = values[0];
		return Boolean.parseBoolean(v.equals("true") || v.equals("false") ? v : defaults[0]);
	}

	public String[] getStringList()
	{
		return values.clone();
	}
}
