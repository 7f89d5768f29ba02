// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an entity is about to spawn.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntitySpawnEvent extends Event implements Cancellable {
	private final Entity entity;
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	public EntitySpawnEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
	public Location getLocation() { return entity.getLocation(); }
}
