// Stand-in for the game: the event bus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.fml.standin.Launcher;

public class EventBus
{
	private final List<Object[]> listeners = new CopyOnWriteArrayList<Object[]>(); // {target, method}

	// a Class subscribes its static methods, an object its instance methods; SideOnly methods of the other side are left out as the game strips them
	public void register(Object target)
	{
		for(Object[] l : listeners)
			if(l[0] == target)
				return;
		boolean statics = target instanceof Class;
		for(Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
		{
			SideOnly only = m.getAnnotation(SideOnly.class);
			if(m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics && m.getParameterCount() == 1
				&& Event.class.isAssignableFrom(m.getParameterTypes()[0]) && (only == null || only.value() == Launcher.side()))
			{
				m.setAccessible(true);
				listeners.add(new Object[]{target, m});
			}
		}
	}

	public boolean post(Event event)
	{
		for(Object[] l : listeners)
		{
			Method m = (Method) l[1];
			if(m.getParameterTypes()[0].isInstance(event) && !event.isCanceled())
				Launcher.invoke(m, l[0] instanceof Class ? null : l[0], event);
		}
		return event.isCanceled();
	}
}
