// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an entity with health and potion effects.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.potion.*;

public class LivingEntity extends Entity {
	private double health, maxHealth;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private boolean collidable = true;

	protected LivingEntity(EntityType type, Location location, double maxHealth) {
		super(type, location);
		health = this.maxHealth = maxHealth;
	}

	public double getHealth() { return health; }

	public void setHealth(double h) {
		if (h < 0 || h > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but is " + h);
		boolean dies = h == 0 && health > 0;
		health = h;
		if (!dies) return;
		Bukkit.getServer().print("died " + getType() + " #" + getEntityId());
		Bukkit.getServer().pluginManager.callEvent(new EntityDeathEvent(this));
		if (!(this instanceof Player)) remove();
	}

	public double getMaxHealth() { return maxHealth; }

	public void setMaxHealth(double max) {
		if (max <= 0) throw new IllegalArgumentException("Max health must be greater than 0, but is " + max);
		maxHealth = max;
		health = Math.min(health, max);
	}

	/**
	 * Here damage only lowers health and fires no EntityDamageEvent, unlike Bukkit.
	 */
	public void damage(double amount) { setHealth(Math.max(0, health - amount)); }
	public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	public void tickEffects() {
		effects.replaceAll((t, e) -> new PotionEffect(t, e.getDuration() - 1, e.getAmplifier()));
		effects.values().removeIf(e -> e.getDuration() <= 0);
	}

	public void setCollidable(boolean collidable) { this.collidable = collidable; }
}
