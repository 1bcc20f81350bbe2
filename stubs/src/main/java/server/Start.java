// Stand-in for the server program: loads the plug-in named by plugin.yml, then turns typed lines into player events and ticks.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import de.EvbeVan.hub.Sword;

public class Start {
	public final Server server = new Server();
	public final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();

	/** Loads and enables the plug-in, with its data folder in pluginsFolder. */
	public Start(File pluginsFolder) throws Exception {
		Bukkit.setServer(server);
		Map<?, ?> description;
		try (InputStream in = Start.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin.nextDataFolder = new File(pluginsFolder, (String) description.get("name"));
		// Builds the plug-in and calls only onEnable; a Bukkit server calls onLoad first.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Start start = new Start(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.trim().isEmpty()) {
					start.run(line);
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + line + ": " + e.getMessage());
			}
		}
	}

	/** One player action, or a wait of some ticks. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("wait")) {
			// Time moves only on wait lines, one scheduler tick per count; a real server ticks by
			// itself, 20 times a second.
			for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
				server.getScheduler().tick();
			}
			return;
		}
		if (!Arrays.asList("join", "respawn", "hold", "click", "hit", "damage", "drop", "hunger", "quit", "show").contains(words[0])) {
			throw new IllegalArgumentException("unknown line");
		}
		if (words[0].equals("join")) {
			// A returning name gets back the same Player object, with its inventory and world; a
			// Bukkit server makes a new Player on each login.
			players.computeIfAbsent(words[1], Player::new).setOnline(true);
		}
		Player player = player(words[1]);
		switch (words[0]) {
		case "join":
		case "respawn":
			if (words.length > 2 || player.getWorld() == null) {
				player.setWorld(worlds.computeIfAbsent(words.length > 2 ? words[2] : "world", World::new));
			}
			fire(words[0].equals("join") ? new PlayerJoinEvent(player) : new PlayerRespawnEvent(player));
			break;
		case "hold":
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "click":
			fire(new PlayerInteractEvent(player, Action.valueOf("RIGHT_CLICK_" + words[2].toUpperCase())));
			break;
		case "hit":
			fire(new EntityDamageByEntityEvent(player, player(words[2]), DamageCause.ENTITY_ATTACK));
			break;
		case "damage":
			fire(new EntityDamageEvent(player, DamageCause.valueOf(words[2])));
			break;
		case "drop":
			fire(new PlayerDropItemEvent(player));
			break;
		case "hunger":
			fire(new FoodLevelChangeEvent(player));
			break;
		case "quit":
			fire(new PlayerQuitEvent(player));
			player.setOnline(false);
			break;
		case "show":
			for (int slot = 0; slot < 9; slot++) {
				server.print("  slot " + slot + ": " + describe(player.getInventory().getItem(slot)));
			}
			StringBuilder armour = new StringBuilder("  armour:");
			for (ItemStack item : player.getInventory().getArmorContents()) {
				armour.append(' ').append(describe(item));
			}
			server.print(armour.toString());
			server.print("  in Sword.PvP: " + Sword.PvP.contains(player) + ", in Sword.Regular: " + Sword.Regular.contains(player));
			break;
		}
	}

	public Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return player;
	}

	private void fire(Event event) {
		server.getPluginManager().callEvent(event);
		server.print(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " went through"));
	}

	private static String describe(ItemStack item) {
		return item == null ? "empty" : item.getType() + ":" + item.getDurability() + " \"" + item.getItemMeta().getDisplayName() + "\"";
	}
}
