// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an entity in the world.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	private final int id = Bukkit.getServer().nextEntityId++;
	private final EntityType type;
	private Location location;
	private String customName;

	protected Entity(EntityType type, Location location) { this.type = type; this.location = location.clone(); }
	public int getEntityId() { return id; }
	public EntityType getType() { return type; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }

	/**
	 * Here teleport just moves; Bukkit fires a cancellable PlayerTeleportEvent for a player.
	 */
	public boolean teleport(Location to) {
		if (to == null) throw new IllegalArgumentException("location");
		location = to.clone();
		return true;
	}

	public void remove() { if (getWorld().entities.remove(this)) Bukkit.getServer().print("removed " + type + " #" + id); }
	public void setCustomName(String name) { customName = name; }
	public String getCustomName() { return customName; }
}
