// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a pig.
package org.bukkit.entity;

import org.bukkit.Location;

public class Pig extends LivingEntity {
	public Pig(Location location) { super(EntityType.PIG, location, 10); }
}
