// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.event;

public interface Listener {
}
