/*
 * Hands every pig that dies to GeneratorUtils.genDeath; deaths of any other entity type are
 * ignored.
 */
package generator.Package;

import org.bukkit.entity.Pig;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class GeneratorListener implements Listener{

	GeneratorUtils eu;
	
	@EventHandler
	public void onGenDeath(EntityDeathEvent e) {
		
		if(e.getEntity() instanceof Pig) {
			
			Pig pig = (Pig) e.getEntity();
			
			GeneratorUtils.genDeath(pig);
			
		}
		
	}
	
}
