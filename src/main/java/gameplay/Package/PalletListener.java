/*
 * Turns a survivor's right-click on an ORANGE_CARPET block into a pallet interaction, passing the
 * block's location to PalletUtils.clickPallet.
 */
package gameplay.Package;

import main.Package.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class PalletListener implements Listener {

	@EventHandler
	public void onPalletClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(e.getHand() == EquipmentSlot.HAND) return;
		
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (Main.SURVIVER.contains(p)) {
				// getClickedBlock is not null here because the action is RIGHT_CLICK_BLOCK.
				if (e.getClickedBlock().getType() == Material.ORANGE_CARPET) {
					Location loc = e.getClickedBlock().getLocation();
					
					PalletUtils.clickPallet(p, loc);
				}
			}
		}
	}

}
