// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** YAML settings read by dotted paths such as System.Glass; a missing value comes from the defaults. */
public class FileConfiguration {
	private final Object root;
	private final FileConfiguration defaults;

	public FileConfiguration(InputStream yaml, FileConfiguration defaults) {
		root = yaml == null ? null : new Yaml().load(yaml);
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Ignores value and returns this; in Bukkit, true makes the defaults get copied into the
	 * config's own values.
	 */
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}
}
