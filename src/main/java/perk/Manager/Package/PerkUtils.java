/*
 * Keeps each player's chosen perks in static maps and turns a stored choice back into its perk
 * item. A choice is stored under a key built from a role letter (K for killer, S for survivor),
 * the player name and the slot number, with the perk's material as the value. The menus and perk
 * checks build the same keys, so the format must match everywhere.
 */
package perk.Manager.Package;

import java.util.HashMap;

import killer.Package.KillerInventory;

import main.Package.Main;

import manager.Package.Sounds;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.Perks.KillerBrutalStrength;
import perk.Manager.Package.Perks.SurvivorIronWill;

public class PerkUtils {
	
	KillerInventory ki;
	
	/**
	 * A player with no entry for a slot has no perk chosen there.
	 */
	public static HashMap<String, Material> playerPerks= new HashMap<String, Material>();
	public static HashMap<String, Integer> playerPerkSlot= new HashMap<String, Integer>();
	
	/**
	 * Empties the player collections of the iron will and brutal strength perks; playerPerks
	 * itself is left untouched.
	 */
	public static void reloadPerkData() {
		SurvivorIronWill.iwPlayer.clear();
		KillerBrutalStrength.bsPlayer.clear();
	}
	
	public static void getAllPerkData() {
		SurvivorIronWill.getIwPlayer();
	}
	
	/**
	 * Toggles a choice. Picking the material already in that slot removes it and reports it
	 * disabled, picking another material replaces the old one, and an empty slot simply takes the
	 * new one; each branch plays the matching sound and message.
	 */
	public static void addPlayerPerk(Player p, String s, int i, Material m) {
		 String key= s + p.getName() + i;
		 if(playerPerks.containsKey(key)) {
			 if(playerPerks.get(key).equals(m)) {
				 playerPerks.remove(key);
				 Sounds.playSoundForPlayer(p, Sounds.perkUnselect);
				 p.sendMessage(Main.pr+"Perk disabled");
			 }else {
				 playerPerks.remove(key);
				 playerPerks.put(key, m);
				 Sounds.playSoundForPlayer(p, Sounds.perkSelect);
				 p.sendMessage(Main.pr+"Perk enabled");
			 }
		 }else {
			 playerPerks.put(key, m);
			 Sounds.playSoundForPlayer(p, Sounds.perkSelect);
			 p.sendMessage(Main.pr+"Perk enabled");
		 }
	}
	
	/**
	 * Only slots 1 and 2 are checked. A missing slot gives null from the map, which equals never
	 * matches, so it counts as not having the perk.
	 */
	public static boolean hasKillerPerk(Player p, Material m) {
		return m.equals(playerPerks.get("K" + p.getName() + 1)) || m.equals(playerPerks.get("K" + p.getName() + 2));
	}
	
	/**
	 * Compares the stored material with each known perk item in turn, killer items first, and
	 * returns the first whose type matches, so two items sharing a material would always resolve
	 * to the earlier one. With no entry for the key, the map returns null, the equals call throws,
	 * and the catch turns this into a null result; null is also returned when no item matches.
	 */
	public static ItemStack perkItem(String r, Player p, int perkSlot) {
		try{
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.speedBoost.getType())) {
				return PerkKInventory.speedBoost;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.traitorsPerk.getType())) {
				return PerkKInventory.traitorsPerk;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.badKarmaPerk.getType())) {
				return PerkKInventory.badKarmaPerk;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.brutalStrength.getType())) {
				return PerkKInventory.brutalStrength;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.sprintBurst.getType())) {
				return PerkSInventory.sprintBurst;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.selfCare.getType())) {
				return PerkSInventory.selfCare;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.ironWill.getType())) {
				return PerkSInventory.ironWill;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.balancedLanding.getType())) {
				return PerkSInventory.balancedLanding;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.borrowedTime.getType())) {
				return PerkSInventory.borrowedTime;
			}
		}catch (Exception e) {
			
		}
		return null;
	}

}
