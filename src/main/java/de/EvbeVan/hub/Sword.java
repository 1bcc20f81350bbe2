/*
 * A Bukkit plugin for a hub that lets each player switch fight mode on and off with a sword item.
 * Joining or respawning puts the player in peaceful mode, with the enable sword in the configured
 * slot and no armor, and can start repeating tasks that cycle glass panes in hotbar slots 0 and 8;
 * quitting cancels those tasks and removes the player from every list. Right-clicking the enable
 * sword moves the player into PvP after a configured delay, with the disable sword and diamond
 * armor. Right-clicking a block with the disable sword, or taking fall damage while fighting,
 * reverses this after another delay. The damage handlers let a player hit another player only when
 * neither is in Regular, and cancel selected environmental damage, plus hunger, drops and void
 * damage when the config enables those options.
 */
package de.EvbeVan.hub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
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
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers itself as its own listener in onEnable. The handlers and the sync scheduler tasks run
 * on the server thread, so the shared lists are changed from one thread.
 */
public class Sword extends JavaPlugin implements Listener {

	/**
	 * Players currently in fight mode. It is static, so it is shared with any other code that
	 * reads Sword.PvP. Adds check first, as remove() drops only one entry.
	 */
	public static ArrayList<Player> PvP = new ArrayList<>();

	/** Fighting players whose fall has already scheduled their switch back to peaceful mode. */
	ArrayList<Player> Cooldowns = new ArrayList<>();
	int numbz = 1;
	int numz = 1;

	public Logger log;

	/**
	 * Uses the server-wide logger rather than the plugin's own getLogger().
	 */
	public Sword() {
		this.log = Bukkit.getLogger();
	}

	/**
	 * Players in peaceful mode, each at most once.
	 */
	public static ArrayList<Player> Regular = new ArrayList<>();

	/**
	 * Handlers do nothing until registered here. saveDefaultConfig writes the bundled config.yml
	 * only when the data folder has none.
	 */
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[HUB-PvPSword] Succesfully Working!");
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);

	}

	/**
	 * Read once, when the plugin object is built, which is before onEnable runs saveDefaultConfig.
	 */
	List<String> worlds = getConfig().getStringList("Option.Disabled");

	HashMap<String, Long> moveTimes = new HashMap<>();

	/** Ids of each online player's glass tasks. */
	HashMap<Player, List<Integer>> glassTasks = new HashMap<>();

	/**
	 * Takes the list returned by put or remove on glassTasks. Null means the player had no entry,
	 * and then nothing is cancelled.
	 */
	void cancelGlass(final List<Integer> tasks) {
		if (tasks != null) {
			for (final int task : tasks) {
				getServer().getScheduler().cancelTask(task);
			}
		}
	}

	@EventHandler
	public void Join(final PlayerJoinEvent e) {

		final Player p = e.getPlayer();

		// Each join replaces the player's glass tasks with two new repeating tasks bound to this
		// Player object.
		final List<Integer> tasks = new ArrayList<>();
		// put returns the list stored by an earlier join or respawn, so those tasks are cancelled
		// before new ones start. Without this, each respawn would add two more tasks writing to
		// the same slots.
		cancelGlass(glassTasks.put(p, tasks));
		// With System.Glass off the new list stays empty, but it still replaces the old one, so
		// the old tasks are stopped.
		if (getConfig().getBoolean("System.Glass") == true) {

			// Cycles the coloured glass panes in the first and last hotbar slots
			tasks.add(getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
				// num walks 1 to 5 and back to 1. At a 6-tick period, slot 0 shows each of its
				// five pane variants for 6 ticks, so a full cycle takes 30 ticks.
				int num = 1;

				public void run() {
					if (num == 1) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 2) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 1);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 3) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 4) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 5) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num = 1;
					}
				}
			}, 0L, 6L));

			// Slot 8 cycles through four variants, so its cycle is 24 ticks. The two slots line up
			// again only every 120 ticks, the least common multiple of 30 and 24.
			tasks.add(getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
				int numb = 1;

				public void run() {
					if (numb == 1) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb++;
					} else if (numb == 2) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 1);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb++;
					} else if (numb == 3) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb++;
					} else if (numb == 4) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb = 1;
					}
				}
			}, 0L, 6L));
		}

		// Puts the shared EnableStacker template into the slot. PvPEnabled recognises it with
		// ItemStack.equals, which compares type, amount, durability and meta.
		p.getInventory().setItem(getConfig().getInt("Sword-Slot"), EnableStacker);

		// Clears the armor that PvPEnabled equips, so peaceful mode always starts without armor.
		p.getInventory().setHelmet(new ItemStack(Material.AIR));
		p.getInventory().setChestplate(new ItemStack(Material.AIR));
		p.getInventory().setLeggings(new ItemStack(Material.AIR));
		p.getInventory().setBoots(new ItemStack(Material.AIR));

		p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 2);
		ParticleEffect.sendToPlayer(ParticleEffect.FIREWORK_SPARK, p.getLocation(), 1, 1, 1, 1, 32);

		if (!Regular.contains(p)) {
			Regular.add(p);
		}
	}

	@EventHandler
	public void Respawn(final PlayerRespawnEvent e) {

		final Player p = e.getPlayer();

		// For worlds under Option.Disabled the handler returns at once, so glass tasks, items and
		// list membership from before the death stay as they were.
		if (worlds.contains(e.getPlayer().getWorld().getName())) {
			return;
		}

		final List<Integer> tasks = new ArrayList<>();
		// Same replace-and-cancel step as in Join. It stops the tasks from stacking up across
		// deaths.
		cancelGlass(glassTasks.put(p, tasks));
		if (getConfig().getBoolean("System.Glass") == true) {

			tasks.add(getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
				int num = 1;

				public void run() {
					if (num == 1) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 2) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 1);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 3) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 4) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num++;
					} else if (num == 5) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(0, Glass);

						num = 1;
					}
				}
			}, 0L, 6L));

			tasks.add(getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
				int numb = 1;

				public void run() {
					if (numb == 1) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb++;
					} else if (numb == 2) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 1);
						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb++;
					} else if (numb == 3) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb++;
					} else if (numb == 4) {
						final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);

						final ItemMeta Im = Glass.getItemMeta();

						Im.setDisplayName(ChatColor.YELLOW + " ");
						Glass.setItemMeta(Im);

						p.getInventory().setItem(8, Glass);

						numb = 1;
					}
				}
			}, 0L, 6L));
		}

		p.getInventory().setItem(getConfig().getInt("Sword-Slot"), EnableStacker);

		p.getInventory().setHelmet(new ItemStack(Material.AIR));
		p.getInventory().setChestplate(new ItemStack(Material.AIR));
		p.getInventory().setLeggings(new ItemStack(Material.AIR));
		p.getInventory().setBoots(new ItemStack(Material.AIR));

		p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 2);
		ParticleEffect.sendToPlayer(ParticleEffect.FIREWORK_SPARK, p.getLocation(), 1, 1, 1, 1, 32);

		// A respawn can follow a death in fight mode, so unlike Join the player is also taken out
		// of PvP here.
		PvP.remove(p);
		if (!Regular.contains(p)) {
			Regular.add(p);
		}
	}

	@EventHandler
	public void Quit(final PlayerQuitEvent e) {
		final Player p = e.getPlayer();

		// Every list holds Player objects, so each is cleaned on quit. Removing a player who is
		// not present changes nothing.
		cancelGlass(glassTasks.remove(p));
		PvP.remove(p);
		Regular.remove(p);
		Cooldowns.remove(p);
	}

	@EventHandler
	public void Hunger(final FoodLevelChangeEvent e) {
		final Player p = (Player) e.getEntity();
		// With AntiHunger on, every food level change is cancelled, gains as well as losses.
		if ((p instanceof Player) && (getConfig().getBoolean("System.AntiHunger") == true)) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void Drop(final PlayerDropItemEvent e) {
		final Player p = e.getPlayer();
		if (getConfig().getBoolean("System.AntiDrop") == true) {
			e.setCancelled(true);
			// The Anti-Drop text uses & colour codes, which are turned into § formatting codes
			// before sending.
			p.sendMessage(getConfig().getString("Anti-Drop").replace("&", "§"));
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
		}
	}

	@EventHandler
	public void Fall(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}

		final Player player = (Player) e.getEntity();

		// Void damage is cancelled only when System.AntiFall is on. The early return skips the
		// fall check below.
		if (getConfig().getBoolean("System.AntiFall") == true && e.getCause().equals(DamageCause.VOID)) {
			e.setCancelled(true);
			return;
		}

		if (e.getCause().equals(DamageCause.FALL)) {

			// A fighting player who takes fall damage is switched back to peaceful mode after
			// Enable-cooldown seconds, with the same steps as PvPDisabled. Until then, further falls
			// schedule nothing more.
			if (PvP.contains(player) && !Cooldowns.contains(player)) {
				Cooldowns.add(player);

				e.setCancelled(true);

				// The delay is 20 ticks per configured second, so Enable-cooldown 3 gives 60
				// ticks. The disable sword stays in the inventory until this task overwrites the
				// slot.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					@Override
					public void run() {
						// Quit has already removed this player from every list, so an offline
						// player is left alone.
						if (!player.isOnline()) {
							return;
						}

						player.getInventory().setItem(getConfig().getInt("Sword-Slot"), EnableStacker);

						player.updateInventory();

						PvP.remove(player);
						if (!Regular.contains(player)) {
							Regular.add(player);
						}
						// Clearing the entry lets a fall in a later fight schedule the switch
						// again.
						Cooldowns.remove(player);

						player.getInventory().setHelmet(new ItemStack(Material.AIR));
						player.getInventory().setChestplate(new ItemStack(Material.AIR));
						player.getInventory().setLeggings(new ItemStack(Material.AIR));
						player.getInventory().setBoots(new ItemStack(Material.AIR));
					}
				}, 20L * getConfig().getInt("Enable-cooldown"));

				player.sendMessage(getConfig().getString("Sword.Disabled").replace("&", "§"));
			}
		}

		// Every fall is cancelled for players, whether they are fighting or not. The block above
		// only adds the mode switch.
		if (e.getCause().equals(DamageCause.FALL)) {
			e.setCancelled(true);
		}

		// These causes are cancelled whatever the mode, so fighters take damage only from causes
		// not listed here, such as direct melee hits.
		if (e.getCause().equals(DamageCause.FIRE)) {
			e.setCancelled(true);
		}

		if (e.getCause().equals(DamageCause.LAVA)) {
			e.setCancelled(true);
		}

		if (e.getCause().equals(DamageCause.PROJECTILE)) {
			e.setCancelled(true);
		}

		if (e.getCause().equals(DamageCause.ENTITY_EXPLOSION)) {
			e.setCancelled(true);
		}

		if (e.getCause().equals(DamageCause.BLOCK_EXPLOSION)) {
			e.setCancelled(true);
		}

		if (e.getCause().equals(DamageCause.FALLING_BLOCK)) {
			e.setCancelled(true);
		}
	}

	/**
	 * HIGHEST priority with ignoreCancelled makes this run after lower-priority handlers and skip
	 * hits they have already cancelled.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void PvP(EntityDamageByEntityEvent e) {
		if ((e.getEntity() instanceof Player) && (e.getDamager() instanceof Player)) {
			Player damager = (Player) e.getDamager();
			Player victim = (Player) e.getEntity();

			// A hit goes through only when neither player is in Regular. A fighter cannot hit a
			// peaceful player, and a peaceful player cannot hit a fighter.
			if (Regular.contains(damager) || Regular.contains(victim)) {
				damager.sendMessage(getConfig().getString("CantAttackPlayer").replace("&", "§"));
				damager.playSound(damager.getLocation(), Sound.ANVIL_LAND, 1, 2);
				e.setCancelled(true);
			}

			if (Regular.contains(damager) || Regular.contains(victim)) {
				e.setCancelled(true);

				if (PvP.contains(damager) || PvP.contains(victim)) {

					// Sets durability to 0 on the two shared templates, the same objects the
					// interact handlers compare held items against with equals. Both inventories
					// are then resent.
					EnableStacker.setDurability((short) 0);
					DisableStacker.setDurability((short) 0);

					damager.updateInventory();

					EnableStacker.setDurability((short) 0);
					DisableStacker.setDurability((short) 0);

					victim.updateInventory();
				}
			}
		}
	}

	@EventHandler
	public void PvPEnabled(PlayerInteractEvent event) {
		final Player player = event.getPlayer();

		// Either right-click action counts. The held item must equal the template exactly, so a
		// damaged sword or a stack of more than one does not match.
		if (player.getItemInHand().equals(EnableStacker) && event.getAction() == Action.RIGHT_CLICK_BLOCK
				|| player.getItemInHand().equals(EnableStacker) && event.getAction() == Action.RIGHT_CLICK_AIR) {

			// Removing the sword at once means the player holds neither sword during the delay, so
			// neither interact handler can fire again until the task runs.
			player.getInventory().remove(EnableStacker);
			player.updateInventory();

			// The player stays in Regular until this runs, so hits stay blocked during the delay.
			// For example, Disable-cooldown 5 gives 100 ticks.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				@Override
				public void run() {
					if (!player.isOnline()) {
						return;
					}

					player.getInventory().setItem(getConfig().getInt("Sword-Slot"), DisableStacker);

					player.updateInventory();

					if (!PvP.contains(player)) {
						PvP.add(player);
					}
					Regular.remove(player);

					// Each armor piece is a fresh item with a yellow display name. Join, Respawn,
					// the fall switch and PvPDisabled replace them with air.
					final ItemStack Helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
					final ItemMeta HelmetMeta = Helmet.getItemMeta();

					HelmetMeta.setDisplayName(ChatColor.YELLOW + "Helmet");
					Helmet.setItemMeta(HelmetMeta);

					player.getInventory().setHelmet(Helmet);

					final ItemStack Chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
					final ItemMeta ChestplateMeta = Chestplate.getItemMeta();

					ChestplateMeta.setDisplayName(ChatColor.YELLOW + "Chestplate");
					Chestplate.setItemMeta(ChestplateMeta);

					player.getInventory().setChestplate(Chestplate);

					final ItemStack Leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
					final ItemMeta LeggingsMeta = Leggings.getItemMeta();

					LeggingsMeta.setDisplayName(ChatColor.YELLOW + "Leggings");
					Leggings.setItemMeta(LeggingsMeta);

					player.getInventory().setLeggings(Leggings);

					final ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
					final ItemMeta BootsMeta = Boots.getItemMeta();

					BootsMeta.setDisplayName(ChatColor.YELLOW + "Boots");
					Boots.setItemMeta(BootsMeta);

					player.getInventory().setBoots(Boots);
				}
			}, 20L * getConfig().getInt("Disable-cooldown"));

			player.sendMessage(getConfig().getString("Sword.Enabled").replace("&", "§"));
		}
	}

	@EventHandler
	public void PvPDisabled(PlayerInteractEvent event) {
		final Player player = event.getPlayer();

		// Only a right-click on a block switches back; right-clicking air with the disable sword
		// does nothing.
		if (player.getItemInHand().equals(DisableStacker) && event.getAction() == Action.RIGHT_CLICK_BLOCK) {

			player.getInventory().remove(DisableStacker);
			player.updateInventory();

			// The player stays in PvP, and can be attacked, until this task runs after
			// Enable-cooldown seconds.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				@Override
				public void run() {
					if (!player.isOnline()) {
						return;
					}

					player.getInventory().setItem(getConfig().getInt("Sword-Slot"), EnableStacker);

					player.updateInventory();

					PvP.remove(player);
					if (!Regular.contains(player)) {
						Regular.add(player);
					}

					player.getInventory().setHelmet(new ItemStack(Material.AIR));
					player.getInventory().setChestplate(new ItemStack(Material.AIR));
					player.getInventory().setLeggings(new ItemStack(Material.AIR));
					player.getInventory().setBoots(new ItemStack(Material.AIR));
				}
			}, 20L * getConfig().getInt("Enable-cooldown"));

			player.sendMessage(getConfig().getString("Sword.Disabled").replace("&", "§"));
		}
	}

	/**
	 * Returns null for a null or air item, or when both name and lore are null. The edited meta is
	 * written back with setItemMeta only on the lore path; when lore is null, the item is returned
	 * as passed in.
	 */
	public ItemStack setMeta(final ItemStack material, final String name, final List<String> lore) {
		if ((material == null) || (material.getType() == Material.AIR) || ((name == null) && (lore == null))) {
			return null;
		}
		final ItemMeta im = material.getItemMeta();
		if (name != null) {
			im.setDisplayName(name);
		}
		if (lore == null) {
			return material;
		}
		im.setLore(lore);
		material.setItemMeta(im);
		return material;
	}

	public List<Player> ds = new ArrayList<>();
	public List<Player> es = new ArrayList<>();

	/**
	 * Built when the plugin object is constructed, from Name.Disabled and Lore.Disabled with &
	 * codes converted. The lore becomes a single-line list.
	 */
	public ItemStack DisableStacker = setMeta(new ItemStack(Material.DIAMOND_SWORD), getConfig().getString("Name.Disabled").replace("&", "§"), Arrays.asList(getConfig().getString("Lore.Disabled").replace("&", "§")));

	/**
	 * The enable template is built the same way. Both templates are single objects shared across
	 * every handler and every player.
	 */
	public ItemStack EnableStacker = setMeta(new ItemStack(Material.DIAMOND_SWORD), getConfig().getString("Name.Enabled").replace("&", "§"), Arrays.asList(getConfig().getString("Lore.Enabled").replace("&", "§")));
}
