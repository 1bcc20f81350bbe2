// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit;

/**
 * Holds only a world; a Bukkit Location also has coordinates.
 */
public class Location {
	private final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
