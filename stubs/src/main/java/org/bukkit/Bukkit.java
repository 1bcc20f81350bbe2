// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces any earlier server; real Bukkit throws when one is already set.
	 */
	public static void setServer(Server newServer) {
		server = newServer;
	}

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}
}
