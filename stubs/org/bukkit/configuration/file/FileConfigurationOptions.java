// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: options of a configuration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;
	String header;

	public FileConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
}
