// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player is about to drop the held item.
package org.bukkit.event.player;

import org.bukkit.event.*;

public class PlayerDropItemEvent extends Event implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
