// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	/** Every line the server printed: what the console and each player were sent. */
	public final List<String> log = new ArrayList<>();

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void print(String line) {
		log.add(line);
		System.out.println(line);
	}
}
