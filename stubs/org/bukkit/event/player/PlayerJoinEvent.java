// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player joined.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	private final Player player;
	private String message;

	public PlayerJoinEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
	public void setJoinMessage(String message) { this.message = message; }
	public String getJoinMessage() { return message; }
}
