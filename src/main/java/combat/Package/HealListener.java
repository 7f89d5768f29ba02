/*
 * Listens for entity-on-entity damage and does nothing with it.
 */
package combat.Package;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HealListener implements Listener
{
	@EventHandler
	public void onHitPlayer(EntityDamageByEntityEvent e)
	{
		
	}
}
