/*
 * Gives the killer the speed potion when its cooldown has lapsed, then records when that cooldown
 * ends.
 */
package perk.Manager.Package.Perks;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.entity.Player;

public class KillerSprintBoost {

	public static int cdDuration = 15;
	public static int duration = 3;
	
	public static void onBloodlustUse(Player p) {
		if(!Cooldowns.onKSpeedBoostCD(p)) {
			p.addPotionEffect(PotionEffects.killerSpeedAbil);
			// The cooldown end is absolute milliseconds: 15 s becomes now + 15000.
			Cooldowns.kSpeedCD.put(p.getName(), System.currentTimeMillis() + (cdDuration * 1000));
		}
	}
	
}
