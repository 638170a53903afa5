// Stand-in for the game: a translated chat text.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

// stand-in: there are no language files, so the key itself is the format
public class TextComponentTranslation extends TextComponentBase
{
	private final String field_150276_d;
	private final Object[] field_150277_e;

	public TextComponentTranslation(String key, Object... args)
	{
		field_150276_d = key;
		field_150277_e = args;
	}

	public String func_150260_c()
	{
		try
		{
			return String.format(field_150276_d, field_150277_e);
		}
		catch(IllegalFormatException e)
		{
			return field_150276_d;
		}
	}
}
