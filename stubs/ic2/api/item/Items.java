// Part of the host stand-in (stubs/): IC2's items by name; the stand-in makes one plain item per name asked for.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class Items
{
	private static final Map<String, Item> items = new HashMap<String, Item>();

	public static ItemStack getItem(String name)
	{
		if (!items.containsKey(name))
		{
			items.put(name, new Item(29744 + items.size()).func_77655_b(name));
		}
		return new ItemStack(items.get(name));
	}
}
