/*
 * Adds to a shared list the name of each survivor whose first or second perk slot holds iron will.
 * The list is never cleared here, so repeated calls append the names again.
 */
package perk.Manager.Package.Perks;

import java.util.ArrayList;

import main.Package.Main;

import org.bukkit.entity.Player;

import perk.Manager.Package.PerkSInventory;
import perk.Manager.Package.PerkUtils;

public class SurvivorIronWill {

	public static ArrayList<String> iwPlayer = new ArrayList<>();
	
	public static void getIwPlayer() {
		
		for(Player p : Main.SURVIVER) {
			String pn1 = "S" + p.getName() + "1";
			String pn2 = "S" + p.getName() + "2";
			// An empty second slot throws in equals, and the catch skips it; a match in slot one
			// has already been added by then.
			try {
				 if(PerkSInventory.ironWill.getType().equals(PerkUtils.playerPerks.get(pn1))) {
					 iwPlayer.add(p.getName());
				 }
				 if(PerkUtils.playerPerks.get(pn2).equals(PerkSInventory.ironWill.getType())) {
					 iwPlayer.add(p.getName());
				 }
			}catch(Exception e){}
		}
		
	}
	
}
