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
