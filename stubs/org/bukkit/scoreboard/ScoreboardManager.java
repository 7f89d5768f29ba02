// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: holds the main scoreboard.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	private final Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() { return main; }
}
