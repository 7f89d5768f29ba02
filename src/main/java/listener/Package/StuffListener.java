/*
 * Blocks item drops outside the game, all health regeneration and hunger changes, nearly every
 * entity spawn and most block clicks by non-builders.
 */
package listener.Package;

import generator.Package.GeneratorUtils;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Pig;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class StuffListener implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(Main.state != Gamestate.INGAME) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onHealthReg(EntityRegainHealthEvent e) {
		
		// Covers every entity, so generator pigs cannot heal back between hits.
		e.setCancelled(true);
		
	}
	
	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {
		
		e.setCancelled(true);
		
	}
	
	@EventHandler
	public void onEntitySpawn(EntitySpawnEvent e) {
		
		// Spawns are cancelled by default; only fireworks and pigs on a saved generator point get
		// through.
		boolean state = true;
		
		if(e.getEntity() instanceof Firework) {
			
			state = false;
			
		}
		
		if(e.getEntity() instanceof Pig) {
			
			for(int i = 1; i <= GeneratorUtils.gensInConfig; i++) {
				
				// This lets the pigs from GeneratorUtils.spawnAllGens appear, since they spawn at
				// these saved locations.
				if(e.getLocation().equals(Main.lm.getBlockLocation("Generator" + i))) {
					state = false;
				}
				
			}
			
		}
		
		e.setCancelled(state);
		
	}
	
	@EventHandler
	public void onBlockClick(PlayerInteractEvent e) {
		
		if(!Main.builder.contains(e.getPlayer().getName())) {
		
			// Non-builders may only open oak doors and fence gates by right-click and hit cobwebs
			// by left-click; every other block click is cancelled.
			boolean state = true;
			
			// Clicks on air have no block and are left untouched.
			if(e.getClickedBlock() != null) {
				
				Material b = e.getClickedBlock().getType();
				
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					
					if(b.equals(Material.OAK_DOOR)) {
					
						state = false;
						
					}
					
					if(b.equals(Material.OAK_FENCE_GATE)) {
						
						state = false;
					
					}
					
				} else if(e.getAction() == Action.LEFT_CLICK_BLOCK) {
					
					if(b.equals(Material.COBWEB)) {
						state = false;
					}
					
				}
				
				e.setCancelled(state);
				
			}
			
		}
		
	}
	
}
