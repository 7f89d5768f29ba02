/*
 * Gives the survivor the sprint-burst potion when its cooldown has lapsed, then stores when the
 * cooldown ends.
 */
package perk.Manager.Package.Perks;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.entity.Player;

public class SurvivorSprintBurst {

	public static int cdDuration = 40;
	public static int duration = 3;
	
	public static void onSprintBurstUse(Player p) {
		if(!Cooldowns.onSSprintBurstCD(p)) {
			p.addPotionEffect(PotionEffects.surviverSprintBurst);
			// The cooldown end is absolute milliseconds: 40 s becomes now + 40000.
			Cooldowns.sSprintBurstCD.put(p.getName(), System.currentTimeMillis() + (cdDuration * 1000));
		}
	}
}
