// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: registers event handlers and calls them.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.event.*;

public class PluginManager {
	private record Handler(Listener listener, Method method) {}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (!m.isAnnotationPresent(EventHandler.class)) continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				Bukkit.getServer().print("[server] invalid EventHandler method signature: " + m);
				continue;
			}
			m.setAccessible(true);
			handlers.add(new Handler(listener, m));
		}
	}

	/**
	 * Handlers run in registration order and still get cancelled events; Bukkit orders them by
	 * EventPriority and can skip cancelled events.
	 */
	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (!h.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				Bukkit.getServer().error("Could not pass event " + event.getEventName() + " to " + h.method, e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
