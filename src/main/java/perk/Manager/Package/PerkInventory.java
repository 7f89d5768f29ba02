/*
 * Builds the 9-slot perk menus and opens them for a player: a chooser offering killer and survivor
 * perks, and one menu per role showing its two perk slots. Each slot reads the player's choice
 * from PerkUtils.playerPerks and falls back to a bone block placeholder when nothing is chosen
 * there.
 */
package perk.Manager.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PerkInventory {
	
	/**
	 * Slot 3 shows perk 1 and slot 5 shows perk 2. A chosen perk appears with its stored material,
	 * and the perk item's display name is passed in gray as the extra text; an empty slot gets a
	 * bone block instead. Lookups use keys made of K, the player name and the slot number.
	 */
	public static void openKillerInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");
		
		if(PerkUtils.playerPerks.containsKey("K"+p.getName()+1)) {
			inv.setItem(3, ItemCreater.createItemWithMeta1(PerkUtils.perkItem("K", p, 1).getType(), 1, "§cPerk 1", "§7"+PerkUtils.perkItem("K", p, 1).getItemMeta().getDisplayName()));
		}else {
			inv.setItem(3, ItemCreater.createItem(Material.BONE_BLOCK, 1, "§cPerk 1"));
		}
		
		if(PerkUtils.playerPerks.containsKey("K"+p.getName()+2)) {
			inv.setItem(5, ItemCreater.createItemWithMeta1(PerkUtils.perkItem("K", p, 2).getType(), 1, "§cPerk 2", "§7"+PerkUtils.perkItem("K", p, 2).getItemMeta().getDisplayName()));
		}else {
			inv.setItem(5, ItemCreater.createItem(Material.BONE_BLOCK, 2, "§cPerk 2"));
		}
		
		p.openInventory(inv);
	}
	
	/**
	 * Same layout as the killer menu, but it reads S keys and colors the slot titles green instead
	 * of red.
	 */
	public static void openSurviverInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");
		
		if(PerkUtils.playerPerks.containsKey("S"+p.getName()+1)) {
			inv.setItem(3, ItemCreater.createItemWithMeta1(PerkUtils.perkItem("S", p, 1).getType(), 1, "§aPerk 1", "§7"+PerkUtils.perkItem("S", p, 1).getItemMeta().getDisplayName()));
		}else {
			inv.setItem(3, ItemCreater.createItem(Material.BONE_BLOCK, 1, "§aPerk 1"));
		}
		
		if(PerkUtils.playerPerks.containsKey("S"+p.getName()+2)) {
			inv.setItem(5, ItemCreater.createItemWithMeta1(PerkUtils.perkItem("S", p, 2).getType(), 1, "§aPerk 2", "§7"+PerkUtils.perkItem("S", p, 2).getItemMeta().getDisplayName()));
		}else {
			inv.setItem(5, ItemCreater.createItem(Material.BONE_BLOCK, 2, "§aPerk 2"));
		}
		
		p.openInventory(inv);
	}
	
	/**
	 * Offers killer perks at slot 3 as a dragon head and survivor perks at slot 5 as a player
	 * head.
	 */
	public static void openChooseInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§3§lPerks");
		
		inv.setItem(3, ItemCreater.createItem(Material.DRAGON_HEAD, 1, "§cKiller Perks"));
		inv.setItem(5, ItemCreater.createItem(Material.PLAYER_HEAD, 1, "§aSurviver Perks"));
		
		p.openInventory(inv);
	}

}
