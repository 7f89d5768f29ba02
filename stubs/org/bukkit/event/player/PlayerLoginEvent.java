// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player tries to log in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLoginEvent extends Event {
	private final Player player;
	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public PlayerLoginEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void disallow(Result result, String message) { this.result = result; kickMessage = message; }
	public Result getResult() { return result; }
	public String getKickMessage() { return kickMessage; }

	public enum Result {
		ALLOWED, KICK_FULL, KICK_OTHER
	}
}
