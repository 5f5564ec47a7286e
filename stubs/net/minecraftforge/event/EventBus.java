// Part of the host stand-in (stubs/): calls each registered @ForgeSubscribe method whose parameter type the event fits.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
		{
			if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes().length == 1)
			{
				listeners.add(new Object[] { target, method });
			}
		}
	}

	public boolean post(Event event)
	{
		for (Object[] listener : new ArrayList<Object[]>(listeners))
		{
			Method method = (Method) listener[1];
			if (method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener[0], event);
				}
				catch (Exception e)
				{
					throw new RuntimeException("Handler " + method + " failed", e);
				}
			}
		}
		// Always false here; Forge's bus returns whether a cancelable event ended canceled.
		return false;
	}
}
