/*
 * Handles inventory clicks: builders click freely, while other players' clicks are cancelled, and
 * in the lobby a red or green banner puts them on the killer or survivor team through TeamUtils.
 */
package team.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class TeamListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(Main.builder.contains(p.getName())) {
			e.setCancelled(false);
		}else {
			try {
				if(Main.state == Gamestate.LOBBY) {
					if(e.getCurrentItem().getType() == Material.RED_BANNER) {
						TeamUtils.setKillerTeam(p);
						p.closeInventory();
					}else if(e.getCurrentItem().getType() == Material.GREEN_BANNER) {
						TeamUtils.setSurviverTeam(p);
						p.closeInventory();
					}
				}
				// Cancels clicks in any game state, so non-builders never move items.
				e.setCancelled(true);
			}catch(Exception exc) {}
		}
	}
	
}
