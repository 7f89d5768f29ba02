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
	
	public static HashMap<String, Material> playerPerks= new HashMap<String, Material>();
	public static HashMap<String, Integer> playerPerkSlot= new HashMap<String, Integer>();
	
	public static void reloadPerkData() {
		SurvivorIronWill.iwPlayer.clear();
		KillerBrutalStrength.btPlayer.clear();
	}
	
	public static void getAllPerkData() {
		SurvivorIronWill.getIwPlayer();
	}
	
	public static void addPlayerPerk(Player p, String s, int i, Material m) {
		 String pName= p.getName();
		 String st= s + pName + i;
		 if(playerPerks.containsKey(st)) {
			 if(playerPerks.get(st).equals(m)) {
				 playerPerks.remove(st);
				 Sounds.playSoundForPlayer(p, Sounds.perkUnselect);
				 p.sendMessage(Main.pr+"Perk disabled");
			 }else {
				 playerPerks.remove(st);
				 playerPerks.put(st, m);
				 Sounds.playSoundForPlayer(p, Sounds.perkSelect);
				 p.sendMessage(Main.pr+"Perk enabled");
			 }
		 }else {
			 playerPerks.put(st, m);
			 Sounds.playSoundForPlayer(p, Sounds.perkSelect);
			 p.sendMessage(Main.pr+"Perk enabled");
		 }
	}
	
	public static boolean hasKillerPerk(Player p, Material m) {
		return m.equals(playerPerks.get("K" + p.getName() + 1)) || m.equals(playerPerks.get("K" + p.getName() + 2));
	}
	
	public static ItemStack perkItem(String r, Player p, int perkSlot) {
		ItemStack item=null;
		try{
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.speedBoost.getType())) {
				item= PerkKInventory.speedBoost;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.traitorsPerk.getType())) {
				item= PerkKInventory.traitorsPerk;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.badKarmaPerk.getType())) {
				item= PerkKInventory.badKarmaPerk;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkKInventory.brutalStrength.getType())) {
				item= PerkKInventory.brutalStrength;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.sprintBurst.getType())) {
				item= PerkSInventory.sprintBurst;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.selfCare.getType())) {
				item= PerkSInventory.selfCare;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.ironWill.getType())) {
				item= PerkSInventory.ironWill;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.balancedLanding.getType())) {
				item= PerkSInventory.balancedLanding;
				return item;
			}
			if(playerPerks.get(r + p.getName() + perkSlot).equals(PerkSInventory.borrowedTime.getType())) {
				item= PerkSInventory.borrowedTime;
				return item;
			}
		}catch (Exception e) {
			
		}
		return item;
	}

}
