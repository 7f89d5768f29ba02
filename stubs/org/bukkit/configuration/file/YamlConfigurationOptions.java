// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: options of a YAML configuration.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions extends FileConfigurationOptions {
	@Override
	public YamlConfigurationOptions copyDefaults(boolean value) { super.copyDefaults(value); return this; }
	public YamlConfigurationOptions header(String value) { header = value; return this; }
}
