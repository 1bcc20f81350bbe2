package de.EvbeVan.hub;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.Start;

/** Loads the plug-in as the stand-in server does and plays typed lines through it; the log holds what the last line printed. */
class SwordTest {
	/**
	 * JUnit gives each test a fresh empty directory, which becomes the plugins folder, so a config
	 * written by one test never reaches another.
	 */
	@TempDir
	File plugins;
	/**
	 * Null until the first play call; JUnit makes a new SwordTest for each test, so every test
	 * gets its own server and plug-in.
	 */
	Start start;
	Sword sword;

	/**
	 * Loading waits for the first call so savedSettingsWinOverBundledOnes can write its config
	 * first; play() with no lines only loads and enables the plug-in.
	 */
	void play(String... lines) throws Exception {
		if (start == null) {
			start = new Start(plugins);
			sword = (Sword) start.plugin;
		}
		for (String line : lines) {
			// With a wait line the log keeps everything printed over all its ticks; "wait 60"
			// leaves sixty ticks of output.
			start.server.log.clear();
			start.run(line);
		}
	}

	/**
	 * A whole-line match, colour codes and player prefix included, such as "Alex <- message §cYou
	 * cannot drop items here.".
	 */
	boolean sent(String line) {
		return start.server.log.contains(line);
	}

	PlayerInventory inventory(String name) {
		return start.player(name).getInventory();
	}

	/**
	 * new ItemStack[4] is four nulls, so all armour slots must be empty; the slot 4 check relies
	 * on ItemStack.equals comparing type, amount, durability and meta.
	 */
	void assertPeaceful(String name) {
		assertEquals(sword.EnableStacker, inventory(name).getItem(4));
		assertArrayEquals(new ItemStack[4], inventory(name).getArmorContents());
		assertTrue(Sword.Regular.contains(start.player(name)));
		assertFalse(Sword.PvP.contains(start.player(name)));
	}

	/**
	 * Selects slot 4, right-clicks air and waits out the 60 ticks that
	 * enableSwordEntersPvpAfterCooldown shows the switch takes.
	 */
	void enterPvp(String name) throws Exception {
		play("hold " + name + " 4", "click " + name + " air", "wait 60");
	}

	@Test
	void loadSaysSoAndWritesConfig() throws Exception {
		// Loading must print the console line and copy the bundled config byte for byte, read here
		// from the source tree relative to the working directory.
		play();
		assertTrue(sent("[console] §c[HUB-PvPSword] Succesfully Working!"));
		assertArrayEquals(Files.readAllBytes(new File("src/main/resources/config.yml").toPath()), Files.readAllBytes(new File(plugins, "HUB-PvPSword/config.yml").toPath()));
	}

	@Test
	void joinGivesEnableSwordInPeace() throws Exception {
		// Kim is in lobby2 and Alex in the default world; Alex joins a second time with a helmet
		// on, and that second join must strip it.
		play("join Kim lobby2", "join Alex");
		inventory("Alex").setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		play("join Alex");
		assertPeaceful("Alex");
		assertTrue(sent("Alex <- sound NOTE_PLING 5.0 2.0"));
		assertTrue(sent("Alex <- particles FIREWORKS_SPARK x32 offset 1.0 1.0 1.0 speed 1.0"));
		assertFalse(sent("Kim <- particles FIREWORKS_SPARK x32 offset 1.0 1.0 1.0 speed 1.0"));
	}

	@Test
	void glassPanesChangeColourAsTicksPass() throws Exception {
		// After one tick, slots 0 and 8 hold panes of durability 3; 18 ticks later slot 0 shows 14
		// and slot 8 shows 4.
		play("join Alex", "wait 1");
		assertEquals(3, inventory("Alex").getItem(0).getDurability());
		assertEquals(3, inventory("Alex").getItem(8).getDurability());
		assertEquals("§e ", inventory("Alex").getItem(8).getItemMeta().getDisplayName());
		play("wait 18");
		assertEquals(Material.STAINED_GLASS_PANE, inventory("Alex").getItem(0).getType());
		assertEquals(14, inventory("Alex").getItem(0).getDurability());
		assertEquals(4, inventory("Alex").getItem(8).getDurability());
		// Once Alex has quit, the 12 further ticks must leave the emptied slot 0 unfilled, and
		// Alex must no longer be in Regular.
		play("respawn Alex", "quit Alex");
		inventory("Alex").setItem(0, null);
		play("wait 12");
		assertNull(inventory("Alex").getItem(0));
		assertFalse(Sword.Regular.contains(start.player("Alex")));
	}

	@Test
	void respawnSetsUpAgainOutsideDisabledWorlds() throws Exception {
		play("join Alex");
		enterPvp("Alex");
		// In minigames the disable item stays and the log holds only the event's own line, so the
		// plug-in sent nothing there.
		play("respawn Alex minigames");
		assertEquals(sword.DisableStacker, inventory("Alex").getItem(4));
		assertEquals(1, start.server.log.size());
		play("respawn Alex world");
		assertPeaceful("Alex");
		assertTrue(sent("Alex <- sound NOTE_PLING 5.0 2.0"));
	}

	@Test
	void enableSwordEntersPvpAfterCooldown() throws Exception {
		// Sam clicks a block, not air, and still gets the message; Sam quits within the cooldown,
		// and the last check expects that Sam is never moved into PvP.
		play("join Sam", "hold Sam 4", "click Sam block");
		assertTrue(sent("Sam <- message §aPvP is on. Get ready!"));
		// At 59 ticks slot 4 is already empty and Alex is still Regular; the 60th tick brings the
		// disable item and armour.
		play("quit Sam", "join Alex", "hold Alex 4", "click Alex air", "wait 59");
		assertNull(inventory("Alex").getItem(4));
		assertTrue(Sword.Regular.contains(start.player("Alex")));
		play("wait 1");
		assertEquals(sword.DisableStacker, inventory("Alex").getItem(4));
		// The armour array runs boots, leggings, chestplate, helmet, so index 3 is the helmet and
		// index 0 the boots.
		assertEquals(Material.DIAMOND_HELMET, inventory("Alex").getArmorContents()[3].getType());
		assertEquals("§eBoots", inventory("Alex").getArmorContents()[0].getItemMeta().getDisplayName());
		assertTrue(Sword.PvP.contains(start.player("Alex")));
		assertFalse(Sword.Regular.contains(start.player("Alex")));
		assertFalse(Sword.PvP.contains(start.player("Sam")));
	}

	@Test
	void disableSwordOnBlockLeavesPvpAfterCooldown() throws Exception {
		play("join Alex");
		enterPvp("Alex");
		// Clicking air with the disable item changes nothing, but clicking a block starts the way
		// back: the item is gone after 39 ticks and peace returns at 40.
		play("click Alex air");
		assertEquals(sword.DisableStacker, inventory("Alex").getItem(4));
		play("click Alex block");
		assertTrue(sent("Alex <- message §ePvP is off."));
		play("wait 39");
		assertNull(inventory("Alex").getItem(4));
		play("wait 1");
		assertPeaceful("Alex");
	}

	@Test
	void hitsGoThroughOnlyBetweenPvpPlayers() throws Exception {
		play("join Alex", "respawn Alex", "join Sam");
		enterPvp("Alex");
		// Alex, in PvP, hitting Sam, who is not in PvP, is cancelled with a message and a sound;
		// the reverse hit is cancelled too, and once both are in PvP only the event line is
		// printed.
		play("hit Alex Sam");
		assertTrue(sent("Alex <- message §cYou cannot attack this player."));
		assertTrue(sent("Alex <- sound ANVIL_LAND 1.0 2.0"));
		assertTrue(sent("EntityDamageByEntityEvent cancelled"));
		play("hit Sam Alex");
		assertTrue(sent("EntityDamageByEntityEvent cancelled"));
		enterPvp("Sam");
		play("hit Sam Alex");
		assertEquals(1, start.server.log.size());
		assertTrue(sent("EntityDamageByEntityEvent went through"));
	}

	@Test
	void hubDamageIsCancelledAndFallingLeavesPvp() throws Exception {
		play("join Alex");
		// Each of these causes must be cancelled for a hub player, while ENTITY_ATTACK must go
		// through.
		for (String cause : new String[] { "FALL", "FIRE", "LAVA", "PROJECTILE", "ENTITY_EXPLOSION", "BLOCK_EXPLOSION", "FALLING_BLOCK", "VOID" }) {
			play("damage Alex " + cause);
			assertTrue(sent("EntityDamageEvent cancelled"), cause);
		}
		play("damage Alex ENTITY_ATTACK");
		assertTrue(sent("EntityDamageEvent went through"));
		play("join Sam");
		enterPvp("Sam");
		play("damage Sam FALL");
		assertTrue(sent("Sam <- message §ePvP is off."));
		// A second fall prints nothing but the event line, so PvP is switched off only once; 40
		// ticks later Sam is back in peace, as after a block click.
		play("damage Sam FALL");
		assertEquals(1, start.server.log.size());
		play("wait 40");
		assertPeaceful("Sam");
	}

	@Test
	void dropIsCancelledWithMessage() throws Exception {
		play("join Alex", "drop Alex");
		assertTrue(sent("Alex <- message §cYou cannot drop items here."));
		assertTrue(sent("PlayerDropItemEvent cancelled"));
	}

	@Test
	void hungerIsCancelled() throws Exception {
		play("join Alex", "hunger Alex");
		assertTrue(sent("FoodLevelChangeEvent cancelled"));
	}

	@Test
	void savedSettingsWinOverBundledOnes() throws Exception {
		// The saved file is written before the first play, so the plug-in loads with it; the file
		// must be left unchanged afterwards.
		File config = new File(plugins, "HUB-PvPSword/config.yml");
		config.getParentFile().mkdirs();
		String saved = "Sword-Slot: 6\nAnti-Drop: '&cKeep it'\nSystem:\n  AntiFall: false\n  Glass: false\n";
		Files.write(config.toPath(), saved.getBytes(StandardCharsets.UTF_8));
		// The saved settings move the sword to slot 6, switch off the glass panes and fall
		// protection, and turn the &c drop message into §c; hunger is still cancelled although the
		// saved text does not mention it.
		play("join Alex", "wait 1");
		assertEquals(saved, new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
		assertEquals(sword.EnableStacker, inventory("Alex").getItem(6));
		assertNull(inventory("Alex").getItem(0));
		play("drop Alex");
		assertTrue(sent("Alex <- message §cKeep it"));
		play("damage Alex VOID");
		assertTrue(sent("EntityDamageEvent went through"));
		play("hunger Alex");
		assertTrue(sent("FoodLevelChangeEvent cancelled"));
	}
}
