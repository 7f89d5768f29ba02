/*
 * Fills a player's hotbar at game start: slots 1 and 2 receive the items for the two chosen perks
 * from PerkUtils.perkItem, with kind "K" for killers and "S" for survivors. Killers also get a
 * wooden sword in slot 3.
 */
package perk.Manager.Package;

import manager.Package.ItemCreater;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StartInventorys {
	
	/**
	 * A single static stack that is handed to every killer in slot 3.
	 */
	public static ItemStack sword= ItemCreater.createItem(Material.WOODEN_SWORD, 1, "Sword");
	
	public static void setStartKillerInv(Player p) {
		
		Inventory inv = p.getInventory();
		
		inv.setItem(1, PerkUtils.perkItem("K", p, 1));
		inv.setItem(2, PerkUtils.perkItem("K", p, 2));
		
		inv.setItem(3, sword);
		
	}
	
	public static void setStartSurviverInv(Player p) {
		
		Inventory inv = p.getInventory();
		
		inv.setItem(1, PerkUtils.perkItem("S", p, 1));
		inv.setItem(2, PerkUtils.perkItem("S", p, 2));
		
		
	}

}
