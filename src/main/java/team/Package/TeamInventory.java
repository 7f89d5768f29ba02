/*
 * Builds a nine-slot team menu that has no holder and shows a red killer banner in slot 3 and a
 * green survivor banner in slot 5, then opens it for the player.
 */
package team.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TeamInventory {

	public static void openInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§3§lTeamauswahl");
		
		inv.setItem(3, ItemCreater.createItem(Material.RED_BANNER, 1, "§c§lKiller Team"));
		inv.setItem(5, ItemCreater.createItem(Material.GREEN_BANNER, 1, "§a§lSurviver Team"));
		
		p.openInventory(inv);
	}
	
}
