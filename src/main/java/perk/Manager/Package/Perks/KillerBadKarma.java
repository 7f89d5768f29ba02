/*
 * Heals the weakest generator pig when the bad karma perk fires in a game, if the first killer
 * holds that perk. getLowestPig rescans the shared generator list on each call.
 */
package perk.Manager.Package.Perks;

import generator.Package.GeneratorUtils;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.entity.Pig;

import particle.Package.BadKarmaParticle;

import perk.Manager.Package.PerkKInventory;
import perk.Manager.Package.PerkUtils;

public class KillerBadKarma {

	public static int gainsHealth = 15;
	
	public static void onTrigger() {
		if(Main.state == Gamestate.INGAME) {
			if(PerkUtils.hasKillerPerk(Main.KILLER.get(0), PerkKInventory.badKarmaPerk.getType())) {
				BadKarmaParticle.spawnHealParticles(Main.KILLER.get(0).getWorld(), getLowestPig().getLocation());
				// Caps the heal: a pig at 40 with a cap of 50 is set to 50, not 55.
				if(getLowestPig().getHealth() + gainsHealth > GeneratorUtils.gphealth) {
					getLowestPig().setHealth(GeneratorUtils.gphealth);
				}else {
					getLowestPig().setHealth(getLowestPig().getHealth() + gainsHealth);
				}
			}
		}
	}
	
	public static Pig getLowestPig() {
		Pig low = null;
		for(Pig pig : GeneratorUtils.gens) {
			double health = pig.getHealth();
			if(low != null) {
				// Strict test, so on a tie the earlier pig is kept.
				if(health < low.getHealth()) {
					low = pig;
				}
			}else {
				low = pig;
			}
		}
		return low;
	}
	
}
