/*
 * Gives a survivor the balanced-landing potion effect when either of their two perk slots holds
 * that perk and its cooldown has lapsed. The cooldown end is stored before the effect is applied.
 * The check method only calls the cooldown helper for the player.
 */
package perk.Manager.Package.Perks;

import main.Package.Main;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.entity.Player;

import perk.Manager.Package.PerkSInventory;
import perk.Manager.Package.PerkUtils;

public class SurvivorBalancedLanding {

	public static int cdDuration = 30;
	public static double duration = 3.5;
	
	public static void onBalancedLandingUse(Player p) {
		if(Main.SURVIVER.contains(p))  {
			// Perk slots are keyed as "S" + name + slot number, so a player named x has the keys
			// Sx1 and Sx2.
			String p1 = "S" + p.getName() + "1";
			String p2 = "S" + p.getName() + "2";
			   if (PerkUtils.playerPerks.containsKey(p1) || PerkUtils.playerPerks.containsKey(p2)) {
			   if (PerkSInventory.balancedLanding.getType().equals(PerkUtils.playerPerks.get(p1)) || PerkSInventory.balancedLanding.getType().equals(PerkUtils.playerPerks.get(p2))) {
				   if(!Cooldowns.onSBalancedLandingCD(p)) {
					   // A 30 s cooldown is stored as now + 30000 ms.
					   Cooldowns.sBalancedLandingCD.put(p.getName(), System.currentTimeMillis() + (cdDuration * 1000));
					   p.addPotionEffect(PotionEffects.surviverBalancedLanding);
				   }
			   }
			   }
			}
	}
	
	public static void onBalancedLandingCheck(Player p) {
		Cooldowns.onSBalancedLandingCD(p);
	}
}
