// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Keeps only the name, version, main and command names. Errors are IllegalArgumentException rather
 * than Bukkit's InvalidDescriptionException, and getCommands gives names instead of each command's
 * map.
 */
public class PluginDescriptionFile {
	private final String name, version, main;
	private final Set<String> commands = new LinkedHashSet<>();

	public PluginDescriptionFile(InputStream in) {
		if (!(new Yaml().load(in) instanceof Map<?, ?> m)) throw new IllegalArgumentException("plugin.yml is not a map");
		name = required(m, "name");
		version = required(m, "version");
		main = required(m, "main");
		if (!name.matches("[A-Za-z0-9 _.-]+")) throw new IllegalArgumentException("name '" + name + "' contains invalid characters");
		if (m.get("commands") instanceof Map<?, ?> c) for (Object k : c.keySet()) commands.add(String.valueOf(k));
	}

	private static String required(Map<?, ?> m, String key) {
		if (m.get(key) == null) throw new IllegalArgumentException(key + " is not defined in plugin.yml");
		return m.get(key).toString();
	}

	public String getName() { return name; }
	public String getVersion() { return version; }
	public String getMain() { return main; }
	public Set<String> getCommands() { return commands; }
}
