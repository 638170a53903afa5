// Stand-in for the game: a config value.
package net.minecraftforge.common.config;

public class Property
{
	final String[] values;
	final boolean isList;

	Property(String[] values, boolean isList)
	{
		this.values = values;
		this.isList = isList;
	}

	public boolean getBoolean()
	{
		return Boolean.parseBoolean(values[0]);
	}

	public String[] getStringList()
	{
		return values.clone();
	}
}
