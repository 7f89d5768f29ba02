// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a configuration loaded from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public YamlConfiguration() { super(new YamlConfigurationOptions()); }

	@Override
	public YamlConfigurationOptions options() { return (YamlConfigurationOptions) options; }

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			Object o = file.isFile() ? new Yaml().load(Files.readString(file.toPath())) : null;
			if (o instanceof Map<?, ?> m) m.forEach((k, v) -> c.set(String.valueOf(k), v));
			else if (o != null) throw new IllegalArgumentException("the top level is not a map");
		} catch (Exception e) {
			Bukkit.getServer().error("Cannot load " + file, e);
		}
		return c;
	}
}
