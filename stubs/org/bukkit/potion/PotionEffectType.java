// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the kinds of potion effect.
package org.bukkit.potion;

public final class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED"), SLOW = new PotionEffectType("SLOW"),
			GLOWING = new PotionEffectType("GLOWING"), REGENERATION = new PotionEffectType("REGENERATION");
	private final String name;

	private PotionEffectType(String name) { this.name = name; }
	public String getName() { return name; }
}
