// Stand-in for the server API: keeps the loaded plug-ins and the listeners, and hands each event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public Map<String, JavaPlugin> plugins = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	public JavaPlugin getPlugin(String name){
		return plugins.get(name);
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	public void callEvent(Object event){
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					try {
						m.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause() == null ? e : e.getCause());
					}
				}
			}
		}
	}
}
