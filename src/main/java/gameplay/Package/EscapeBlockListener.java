/*
 * Lets a survivor escape during INGAME, once all generators are done, by clicking an
 * ANCIENT_DEBRIS block. Survivors who are hooked, or who are the player currently being carried,
 * are ignored. The escape itself is handled by GamestateUtils.surviverEscape.
 */
package gameplay.Package;

import combat.Package.HookUtils;

import generator.Package.GeneratorUtils;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class EscapeBlockListener implements Listener{

	@EventHandler
	public void onClickEscapeBlock(PlayerInteractEvent e) {
		
		// Main-hand events return early, so only events with another hand value, such as OFF_HAND,
		// go on.
		if( e.getHand() == EquipmentSlot.HAND) return;
		
		if(Main.state == Gamestate.INGAME) {
			Player p = e.getPlayer();
			
			if(GeneratorUtils.allGensDone) {
				if(Main.SURVIVER.contains(p)) {
					Block block = e.getClickedBlock();
					// getClickedBlock can be null when no block was clicked, so it is checked
					// first.
					if(block != null && block.getBlockData().getMaterial() == Material.ANCIENT_DEBRIS) {
						
						if(HookUtils.currentHookedSurviver.containsKey(p)) return;
						if(HookUtils.currentCarry == p) return;
							
						GamestateUtils.surviverEscape(p);
						
					}
				}
				
			}
			
		}
				
	}
	
}
