/*
 * Fills a player's inventory for the killer role: slots 1 and 2 get perk items from PerkUtils
 * under the key "K", and slot 3 gets the wooden sword.
 */
package killer.Package;

import manager.Package.ItemCreater;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.PerkUtils;

public class KillerInventory {
	
	/**
	 * Built once when the class loads, and the same ItemStack is placed by every call.
	 */
	public static ItemStack sword = ItemCreater.createItem(Material.WOODEN_SWORD, 1, "Sword");
	
	public static void setStartKillerInv(Player p) {
		
		Inventory inv = p.getInventory();
		
		inv.setItem(1, PerkUtils.perkItem("K", p, 1));
		inv.setItem(2, PerkUtils.perkItem("K", p, 2));
		inv.setItem(3, sword);
		
	}
	
}
