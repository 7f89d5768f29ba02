// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import java.util.logging.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.*;

/**
 * Setup in init marks the plug-in enabled without calling onEnable, unlike Bukkit, where enabling
 * a plug-in runs onEnable.
 */
public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private Logger logger;
	private boolean enabled;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
		for (String c : description.getCommands()) commands.put(c.toLowerCase(), new PluginCommand(c));
		logger = Logger.getLogger(description.getName());
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord r) {
				Bukkit.getServer().print("[" + r.getLoggerName() + " " + r.getLevel() + "] " + new SimpleFormatter().formatMessage(r));
				if (r.getThrown() != null) r.getThrown().printStackTrace(Bukkit.getServer().out);
			}

			public void flush() {}
			public void close() {}
		});
		enabled = true;
	}

	public void onEnable() {}
	public void onDisable() {}
	public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
	public File getDataFolder() { return dataFolder; }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return logger; }
	public boolean isEnabled() { return enabled; }
}
