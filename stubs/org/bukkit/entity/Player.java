// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an online player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

/**
 * The display name cannot be set here and always equals the name, unlike Bukkit.
 */
public class Player extends HumanEntity implements CommandSender {
	public int heldSlot;
	private float walkSpeed = 0.2f, exp;
	private int level, foodLevel = 20;

	public Player(String name, Location location) { super(name, location); }
	public void sendMessage(String message) { Bukkit.getServer().print("[" + getName() + "] " + message); }
	public String getDisplayName() { return getName(); }
	public boolean isOp() { return Bukkit.getServer().ops.contains(getName().toLowerCase()); }

	public void setWalkSpeed(float speed) {
		if (speed < -1 || speed > 1) throw new IllegalArgumentException("Walk speed " + speed + " is not in -1..1");
		walkSpeed = speed;
	}

	public float getWalkSpeed() { return walkSpeed; }

	public void setLevel(int level) {
		if (level < 0) throw new IllegalArgumentException("Level must not be negative");
		this.level = level;
	}

	public int getLevel() { return level; }

	public void setExp(float exp) {
		if (exp < 0 || exp > 1) throw new IllegalArgumentException("Experience progress must be between 0 and 1");
		this.exp = exp;
	}

	public void setFoodLevel(int food) { foodLevel = food; }
	public int getFoodLevel() { return foodLevel; }

	/**
	 * Only prints the sound; the location, volume and pitch are ignored, unlike Bukkit, which
	 * plays it.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("sound " + sound + " for " + getName());
	}

	public void kickPlayer(String reason) {
		Server s = Bukkit.getServer();
		s.print(getName() + " kicked: " + reason);
		s.quit(this);
	}

	@Override
	public void remove() { throw new UnsupportedOperationException("Cannot remove a player"); } // a player stays online
}
