// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit;

public enum Sound {
	NOTE_PLING, ANVIL_LAND
}
