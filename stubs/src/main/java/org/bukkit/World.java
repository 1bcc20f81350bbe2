// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final List<Player> players = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The live list; Bukkit returns a copy.
	 */
	public List<Player> getPlayers() {
		return players;
	}
}
