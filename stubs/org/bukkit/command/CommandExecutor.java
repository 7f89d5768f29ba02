// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
