// Part of the host stand-in (stubs/): one option of a configuration file.
package net.minecraftforge.common;

public class Property
{
	public String value;
	public String comment;

	public Property(String value, String comment)
	{
		this.value = value;
		this.comment = comment;
	}

	public boolean getBoolean(boolean _default)
	{
		return "true".equals(value) ? true : "false".equals(value) ? false : _default;
	}

	public int getInt(int _default)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return _default;
		}
	}
}
