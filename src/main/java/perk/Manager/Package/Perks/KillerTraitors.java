/*
 * When the first player in the killer list holds the traitors perk, makes a noise at each
 * survivor's current location.
 */
package perk.Manager.Package.Perks;

import main.Package.Main;
import main.Package.Utils;

import org.bukkit.entity.Player;

import perk.Manager.Package.PerkKInventory;
import perk.Manager.Package.PerkUtils;

public class KillerTraitors {

	public static void onTraitorsUse() {
		if(PerkUtils.hasKillerPerk(Main.KILLER.get(0), PerkKInventory.traitorsPerk.getType())) {
			for(Player p : Main.SURVIVER) {
				Utils.makeNoise(p.getLocation());
			}
		}
	}
	
}
