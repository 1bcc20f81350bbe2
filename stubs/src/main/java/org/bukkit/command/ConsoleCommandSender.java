// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender {
	public void sendMessage(String message) {
		Bukkit.getServer().print("[console] " + message);
	}
}
