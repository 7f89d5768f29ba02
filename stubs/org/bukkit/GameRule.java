// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a game rule key with its value type.
package org.bukkit;

public final class GameRule<T> {
	/**
	 * Bukkit defines many rules; this stub only this one.
	 */
	public static final GameRule<Boolean> DO_DAYLIGHT_CYCLE = new GameRule<>();

	private GameRule() {
	}
}
