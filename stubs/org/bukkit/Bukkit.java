// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the static door to the one Server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server s) { server = s; }
	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static ScoreboardManager getScoreboardManager() { return server.scoreboardManager; }
	/**
	 * The owner is dropped in this stub; in Bukkit the new inventory reports it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
	public static String getName() { return "DBM stand-in"; }
	public static String getVersion() { return "1.0 (MC: 1.19.4)"; }
	public static boolean getOnlineMode() { return false; }
}
