// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeSet;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {
	public TreeSet<String> permissions = new TreeSet<String>();
	ArrayList<Listener> listeners = new ArrayList<Listener>();

	public void addPermission(Permission perm) {
		if (!permissions.add(perm.name)) {
			throw new IllegalArgumentException(perm.name);
		}
	}

	public void removePermission(Permission perm) {
		permissions.remove(perm.name);
	}

	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Invokes all @EventHandler methods for any event; Bukkit matches types.
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
