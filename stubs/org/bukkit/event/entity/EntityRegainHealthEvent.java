// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player is about to regain health.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class EntityRegainHealthEvent extends Event implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
