// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player's food level is about to drop.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
