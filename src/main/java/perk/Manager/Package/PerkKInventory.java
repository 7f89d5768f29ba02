/*
 * Builds the killer perk menu: four static item stacks, with lore that embeds durations and
 * amounts read from the perk classes, placed in the first four slots of a 9-slot chest.
 * PerkInvListener matches clicked display names against these stacks and stores their material as
 * the chosen perk. For that reason each stack needs its own display name and material.
 */
package perk.Manager.Package;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.Perks.KillerBadKarma;
import perk.Manager.Package.Perks.KillerBrutalStrength;
import perk.Manager.Package.Perks.KillerSprintBoost;

public class PerkKInventory {
	
	/**
	 * Static initialisers run once when the class loads, so the lore keeps the perk values as they
	 * stood at that moment.
	 */
	public static ItemStack speedBoost= ItemCreater.createItemWithMeta3(Material.BLAZE_POWDER, 1, "§6§lBloodlust", "§cYou will get a short sprint boost,", "§cafter activating.", "§7Cooldown §6"+KillerSprintBoost.cdDuration+" §7seconds | §7[Speed 1] for §6" + KillerSprintBoost.duration+ " §7seconds");
	public static ItemStack traitorsPerk= ItemCreater.createItemWithMeta2(Material.WITHER_ROSE, 1, "§6§lTraitors", "§cAfter a generator gets done,", "§cevery survivor will make a noise.");
	public static ItemStack badKarmaPerk= ItemCreater.createItemWithMeta3(Material.PHANTOM_MEMBRANE, 1, "§6§lBad Karma", "§cAfter a survivor gets hooked,", "§cthe most damaged generator gains §6"+KillerBadKarma.gainsHealth+"§c health.", "§7Green particles will spawn at the pigs location.");
	public static ItemStack brutalStrength= ItemCreater.createItemWithMeta3(Material.NETHERITE_HELMET, 1, "§6§lBrutal Strength", "§cAfter breaking a pallet,", "§cyour slowness effect will decremented", "§cby §6"+KillerBrutalStrength.removeD+" §csecond.");
	
	public static void openInventory(Player p) {
		// The menu has no holder; the listener recognises clicks by item display names, not by
		// this title.
		Inventory inv = Bukkit.createInventory(null, 9, "§3§cKiller Perks");
		
		inv.setItem(0, speedBoost);
		inv.setItem(1, traitorsPerk);
		inv.setItem(2, badKarmaPerk);
		inv.setItem(3, brutalStrength);
		
		p.openInventory(inv);
	}

}
