// Stand-in for the game: a config value.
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

	public boolean getBoolean()
	{
		// a value that is neither true nor false (any case) reads as the default
		String v = values[0].toLowerCase();
		return v.equals("true") || !v.equals("false") && Boolean.parseBoolean(defaults[0]);
	}

	public String[] getStringList()
	{
		return values.clone();
	}
}
