// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the kinds of entity.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, PIG, FIREWORK
}
