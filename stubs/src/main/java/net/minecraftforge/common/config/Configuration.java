// Stand-in for the game: Forge's config file (plain format: "category.key=value", lists as "category.key <" lines ">").
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	public void load()
	{
		properties.clear();
		// A missing file loads as empty here; the game's Configuration creates the file.
		if(!file.exists())
			return;
		try(BufferedReader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
		{
			String key = null;
			List<String> list = null;
			for(String line; (line = r.readLine()) != null;)
			{
				String t = line.trim();
				if(list != null)
				{
					if(t.equals(">"))
					{
						properties.put(key, new Property(list.toArray(new String[0]), true));
						list = null;
					}
					else
						list.add(t);
				}
				else if(t.endsWith("<"))
				{
					key = t.substring(0, t.length() - 1).trim();
					list = new ArrayList<String>();
				}
				else if(t.indexOf('=') > 0 && !t.startsWith("#"))
					properties.put(t.substring(0, t.indexOf('=')).trim(), new Property(new String[]{t.substring(t.indexOf('=') + 1)}, false));
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, new String[]{String.valueOf(defaultValue)}, false);
	}

	public Property get(String category, String key, String[] defaultValues)
	{
		return get(category, key, defaultValues, true);
	}

	// a missing key (or one of the other kind) takes the default
	private Property get(String category, String key, String[] defaults, boolean isList)
	{
		// Category names keep their case here; the game lowercases them by default.
		String name = category + "." + key;
		Property p = properties.get(name);
		if(p == null || p.isList != isList)
			properties.put(name, p = new Property(defaults.clone(), isList));
		p.defaults = defaults;
		return p;
	}

	public void save()
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try(PrintWriter w = new PrintWriter(file, "UTF-8"))
		{
			for(Map.Entry<String, Property> e : properties.entrySet())
			{
				if(!e.getValue().isList)
				{
					w.println(e.getKey() + "=" + e.getValue().values[0]);
					continue;
				}
				w.println(e.getKey() + " <");
				for(String v : e.getValue().values)
					w.println("\t" + v);
				w.println(">");
			}
		}
		catch(IOException e)
		{
			// A failed write throws here; the game's Configuration logs it instead.
			throw new RuntimeException(e);
		}
	}
}
