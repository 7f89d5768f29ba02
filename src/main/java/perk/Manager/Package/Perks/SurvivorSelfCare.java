/*
 * Heals a survivor through the heal helper only when their name is in the combat helper's hfPlayer
 * list.
 */
package perk.Manager.Package.Perks;

import combat.Package.CombatUtils;
import combat.Package.HealUtils;

import org.bukkit.entity.Player;

public class SurvivorSelfCare {

	public static void onSelfCareUse(Player p) {
		if(CombatUtils.hfPlayer.contains(p.getName())) {
			HealUtils.healPlayer(p);
		}
	}
	
}
