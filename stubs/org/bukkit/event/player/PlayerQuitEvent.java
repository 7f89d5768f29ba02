// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player is leaving.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
	private final Player player;
	private String message;

	public PlayerQuitEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
	public void setQuitMessage(String message) { this.message = message; }
	public String getQuitMessage() { return message; }
}
