// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the kinds of click.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR, RIGHT_CLICK_AIR
}
