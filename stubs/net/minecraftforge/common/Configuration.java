// Part of the host stand-in (stubs/): a configuration file in a plain format: "# comment" lines, then "category.key=value".
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String line;
			while ((line = reader.readLine()) != null)
			{
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0)
				{
					properties.put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1).trim(), null));
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public Property get(String category, String key, boolean _default, String comment)
	{
		return get(category, key, String.valueOf(_default), comment);
	}

	/**
	 * Returns the default as given, taken or not; Forge's picks a free block id, searching
	 * downward, when the default is already used.
	 */
	public Property getBlock(String key, int _default, String comment)
	{
		return get("block", key, String.valueOf(_default), comment);
	}

	public Property getItem(String key, int _default, String comment)
	{
		return get("item", key, String.valueOf(_default), comment);
	}

	private Property get(String category, String key, String _default, String comment)
	{
		Property prop = properties.get(category + "." + key);
		if (prop == null)
		{
			prop = new Property(_default, comment);
			properties.put(category + "." + key, prop);
		}
		prop.comment = comment;
		return prop;
	}

	public void save()
	{
		try
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			PrintWriter writer = new PrintWriter(file);
			for (Map.Entry<String, Property> e : properties.entrySet())
			{
				if (e.getValue().comment != null)
				{
					writer.println("# " + e.getValue().comment);
				}
				writer.println(e.getKey() + "=" + e.getValue().value);
			}
			writer.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
