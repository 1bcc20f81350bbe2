// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	/** Handler methods with their listeners, kept in priority order. */
	private final List<Entry<Method, Listener>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(method, listener));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
	}

	/** Calls every handler whose parameter accepts the event, skipping ignoreCancelled ones once it is cancelled. */
	public void callEvent(Event event) {
		for (Entry<Method, Listener> handler : handlers) {
			Method method = handler.getKey();
			if (method.getParameterTypes()[0].isInstance(event) && !(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled())) {
				try {
					method.invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					// A handler's exception stops dispatch here; Bukkit logs it and still calls
					// the remaining handlers.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName(), e.getCause());
				}
			}
		}
	}
}
