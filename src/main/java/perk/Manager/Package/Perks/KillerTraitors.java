package perk.Manager.Package.Perks;

import main.Package.Main;
import main.Package.Utils;

import org.bukkit.entity.Player;

import perk.Manager.Package.PerkKInventory;
import perk.Manager.Package.PerkUtils;

public class KillerTraitors {

	public static void onTraitorsUse() {
		String k = "K" + Main.KILLER.get(0).getName();
		if(PerkKInventory.traitorsPerk.getType().equals(PerkUtils.playerPerks.get(k + 1)) || PerkKInventory.traitorsPerk.getType().equals(PerkUtils.playerPerks.get(k + 2))) {
			for(Player p : Main.SURVIVER) {
				Utils.makeNoise(p.getLocation());
			}
		}
	}
	
}
