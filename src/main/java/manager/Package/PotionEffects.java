/*
 * Holds the game's potion effects as shared static instances, built once when the class loads from
 * durations in seconds kept in other classes and multiplied by 20 into ticks. Only the pallet stun
 * is built per call, since its length depends on the player's perks.
 */
package manager.Package;

import combat.Package.CombatUtils;
import combat.Package.HealUtils;

import gameplay.Package.PalletUtils;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import perk.Manager.Package.PerkKInventory;
import perk.Manager.Package.PerkUtils;
import perk.Manager.Package.Perks.KillerBrutalStrength;
import perk.Manager.Package.Perks.KillerSprintBoost;
import perk.Manager.Package.Perks.SurvivorBalancedLanding;
import perk.Manager.Package.Perks.SurvivorSprintBurst;

public class PotionEffects {

	public static PotionEffect surviverSprintBurst = new PotionEffect(PotionEffectType.SPEED, SurvivorSprintBurst.duration * 20, 2);
	public static PotionEffect killerSpeedAbil = new PotionEffect(PotionEffectType.SPEED, KillerSprintBoost.duration * 20, 0);
	public static PotionEffect surviverBalancedLanding = new PotionEffect(PotionEffectType.SPEED, (int) (SurvivorBalancedLanding.duration * 20), 2);
	/**
	 * Integer.MAX_VALUE ticks keeps the glow on until it is removed.
	 */
	public static PotionEffect surviverHookedOutline = new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0);
	// a hit survivor runs off, the killer wipes his weapon
	public static PotionEffect surviverHit = new PotionEffect(PotionEffectType.SPEED, 40, 1);
	public static PotionEffect killerHitSlow = new PotionEffect(PotionEffectType.SLOW, 40, 1);
	public static PotionEffect killerMissHit = new PotionEffect(PotionEffectType.SLOW, CombatUtils.hitDelay * 20, 0);
	public static PotionEffect surviverHeal = new PotionEffect(PotionEffectType.REGENERATION, HealUtils.healDuration * 20, 0);

	public static PotionEffect getKillerStun(Player p) {
		float duration = PalletUtils.normalPalletStunDuration;
		if (PerkUtils.hasKillerPerk(p, PerkKInventory.brutalStrength.getType())) {
			duration -= KillerBrutalStrength.removeD;
		}
		// Amplifier 9 is Slowness X. Example: a 2.0 second stun less 0.5 gives 1.5, so 30 ticks;
		// the int cast drops any fraction of a tick.
		return new PotionEffect(PotionEffectType.SLOW, (int) (duration * 20), 9);
	}

}
