// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the game modes.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
