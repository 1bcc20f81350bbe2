// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/** Set by the server just before it creates a plug-in, so the plug-in's field initialisers can read its config. */
	public static File nextDataFolder;

	private final File configFile = new File(nextDataFolder, "config.yml");
	private FileConfiguration config;

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	/** The data folder's config.yml, with the bundled config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream bundled = getClass().getResourceAsStream("/config.yml"); InputStream saved = configFile.exists() ? new FileInputStream(configFile) : null) {
				config = new FileConfiguration(saved, new FileConfiguration(bundled, null));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	/** Writes the bundled config.yml to the data folder when it is missing there. */
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(bundled, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
