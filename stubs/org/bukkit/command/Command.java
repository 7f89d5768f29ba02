// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a command.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) { this.name = name; }
	public String getName() { return name; }
}
