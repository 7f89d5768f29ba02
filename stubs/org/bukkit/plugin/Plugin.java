// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: what a plug-in shows the server.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
	PluginDescriptionFile getDescription();
	Logger getLogger();
	boolean isEnabled();
	File getDataFolder();
}
