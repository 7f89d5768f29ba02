/*
 * Cancels block placing and breaking for everyone except builders in the lobby and, in game, the
 * killer breaking a used pallet.
 */
package listener.Package;

import gameplay.Package.PalletUtils;

import main.Package.Gamestate;
import main.Package.Main;

import manager.Package.PotionEffects;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener {
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		
		Player p = e.getPlayer();
		
		if(Main.builder.contains(p.getName())) {
			e.setCancelled(false);
		} else {
			// Stays true, so every placement by a non-builder is cancelled whatever the game
			// state.
			boolean state = true;
			
			if(Main.state == Gamestate.INGAME) if(Main.KILLER.contains(p)) {
				
			}
			
			e.setCancelled(state);
			
			
		}
		
	}
	
	@EventHandler
	public static void onBreak(BlockBreakEvent e) {
		boolean state = true;
		Player p = e.getPlayer();
		if(Main.state == Gamestate.LOBBY) {
			if(Main.builder.contains(p.getName())) {
				state = false;
				e.setCancelled(state);
				return;
			} else state = true;
		}
		// A builder in game reaches this point too, so builders can only break blocks in the
		// lobby.
		if(Main.state == Gamestate.INGAME) {
			if(Main.KILLER.contains(p)) {
				// Breaking a used pallet stuns the killer and lets the break go through.
				if(PalletUtils.usedPallets.contains(e.getBlock().getLocation())) {
					p.addPotionEffect(PotionEffects.getKillerStun(p));
					state = false;
				}
			}
		}
		e.setCancelled(state);
	}
}
