/*
 * Routes item interactions by game state. In the lobby, a compass opens team selection and a chest
 * opens the perk chooser. In game, survivors and killers trigger the perk whose item material
 * matches the held item. Interactions without an item, or in any other state, do nothing.
 */
package listener.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import perk.Manager.Package.PerkInventory;
import perk.Manager.Package.PerkKInventory;
import perk.Manager.Package.PerkSInventory;
import perk.Manager.Package.Perks.KillerSprintBoost;
import perk.Manager.Package.Perks.SurvivorBalancedLanding;
import perk.Manager.Package.Perks.SurvivorSelfCare;
import perk.Manager.Package.Perks.SurvivorSprintBurst;

import team.Package.TeamInventory;

public class ItemInteractInHandListener implements Listener {

	@EventHandler
	public static void onPlayerClicks(PlayerInteractEvent ei) {
		
		Player p = ei.getPlayer();
		
		if(ei.getItem() != null) {
		
			if(Main.state == Gamestate.LOBBY) {
				
				if(ei.getItem().getType() == Material.COMPASS) {
					TeamInventory.openInventory(p);
				} else if(ei.getItem().getType() == Material.CHEST) {
					PerkInventory.openChooseInventory(p);
				}
				
			} else if(Main.state == Gamestate.INGAME) {
				
				// The survivor list is checked first, so a player in both lists is handled only as
				// a survivor.
				if(Main.SURVIVER.contains(p)) {
					//surviver===============================
					if(ei.getItem().getType() == PerkSInventory.sprintBurst.getType()) {
						SurvivorSprintBurst.onSprintBurstUse(p);
					} else if(ei.getItem().getType() == PerkSInventory.selfCare.getType()) {
						SurvivorSelfCare.onSelfCareUse(p);
					} else if(ei.getItem().getType() == PerkSInventory.balancedLanding.getType()) {
						SurvivorBalancedLanding.onBalancedLandingCheck(p);
					}
				} else if(Main.KILLER.contains(p)) {
					//killer================
					if(ei.getItem().getType() == PerkKInventory.speedBoost.getType()) {
						KillerSprintBoost.onBloodlustUse(p);
					}
				}
				
			}
		
		}
		
	}
	
}
