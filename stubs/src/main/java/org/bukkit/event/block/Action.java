// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
