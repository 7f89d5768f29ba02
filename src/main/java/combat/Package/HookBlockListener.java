/*
 * Treats a main-hand right click on a magma block during the game as a hook action: the killer
 * hooks the carried survivor there, and a survivor tries to free whoever hangs on it.
 */
package combat.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class HookBlockListener implements Listener
{
	/**
	 * Hook Surviver when Killer hit hook
	 * @param e
	 */
	@EventHandler
	public void onClickHookBlock(PlayerInteractEvent e)
	{
		if(Main.state == Gamestate.INGAME)
		{
			if(e.getAction()==Action.RIGHT_CLICK_BLOCK)
			{
				// The interact event fires once per hand, so filtering to HAND handles each click
				// only once.
				if(e.getHand().equals(EquipmentSlot.HAND))
				{
					Block block = e.getClickedBlock();
					
					if(block.getType().equals(Material.MAGMA_BLOCK))
					{
						Player p = e.getPlayer();
						if(Main.KILLER.contains(p))
						{
							HookUtils.hookSurviverAsKiller(block.getLocation());
						}
						else if(Main.SURVIVER.contains(p))
						{
							HookUtils.unhookSurviverAsSurviver(p, block.getLocation());
						}
					}
				}
			}
		}
	}
}
