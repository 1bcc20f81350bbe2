// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player; what it is sent is printed as "name <- what". */
public class Player extends Entity {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private World world;
	private boolean online;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return online;
	}

	/** Set by the server when the player joins or quits. */
	public void setOnline(boolean online) {
		this.online = online;
	}

	public World getWorld() {
		return world;
	}

	/** Moves the player into the world's player list. */
	public void setWorld(World newWorld) {
		if (world != null) {
			world.getPlayers().remove(this);
		}
		world = newWorld;
		world.getPlayers().add(this);
	}

	public Location getLocation() {
		return new Location(world);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void sendMessage(String message) {
		receive("message " + message);
	}

	/**
	 * Ignores location, where Bukkit plays the sound.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		receive("sound " + sound + " " + volume + " " + pitch);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	private void receive(String what) {
		Bukkit.getServer().print(name + " <- " + what);
	}

	public class Spigot {
		/**
		 * Ignores location, id, data and radius; Spigot draws the particles at location.
		 */
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			receive("particles " + effect + " x" + particleCount + " offset " + offsetX + " " + offsetY + " " + offsetZ + " speed " + speed);
		}
	}
}
