// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit;

public enum Material {
	AIR, STAINED_GLASS_PANE, DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
