/*
 * During INGAME, every move by a player in Main.KILLER teleports HookUtils.currentCarry, if set,
 * to the move's destination, so that entity keeps up with the mover.
 */
package listener.Package;

import combat.Package.HookUtils;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MovementListener implements Listener {
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		if(Main.state == Gamestate.INGAME && Main.KILLER.contains(e.getPlayer())) {
			if(HookUtils.currentCarry != null) {
				HookUtils.currentCarry.teleport(e.getTo());
			}
		}
		
	}

}
