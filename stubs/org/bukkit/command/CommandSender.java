// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: who sends a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	String getName();
	boolean isOp();
}
