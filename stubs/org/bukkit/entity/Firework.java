// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a firework rocket.
package org.bukkit.entity;

import org.bukkit.Location;

public class Firework extends Entity {
	public Firework(Location location) { super(EntityType.FIREWORK, location); }
}
