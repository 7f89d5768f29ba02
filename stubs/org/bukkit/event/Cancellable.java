// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an event a handler can cancel.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();
	void setCancelled(boolean cancel);
}
