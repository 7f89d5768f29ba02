/*
 * Handles clicks in the lobby perk menus. Heads on the main menu choose the killer or survivor
 * side, and a "Perk 1" or "Perk 2" button records the slot in PerkUtils.playerPerkSlot before
 * opening the perk list. Picking a perk there looks up that stored slot and passes it to
 * PerkUtils.addPlayerPerk, so the slot button must be clicked first. Outside the lobby every click
 * is cancelled, except for names in Main.builder.
 */
package perk.Manager.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PerkInvListener implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p= (Player) e.getWhoClicked();
		// Players in Main.builder skip all handling, and their clicks are never cancelled.
		if(Main.builder.contains(p.getName())) return;
		
		// Any exception, for example from a click on an empty slot with no item, ends handling and
		// leaves the click uncancelled.
		try {
			if(Main.state==Gamestate.LOBBY) {
				Material material = e.getCurrentItem().getType();
				String displayName= e.getCurrentItem().getItemMeta().getDisplayName();
				
				// This branch does not return, so the display name checks below still run for the
				// same click.
				if(material.equals(Material.PLAYER_HEAD)) {
					PerkInventory.openSurviverInventory(p);
				}
				if(material.equals(Material.DRAGON_HEAD)) {
					PerkInventory.openKillerInventory(p);
					return;
				}else if(displayName.equals("§cPerk 1")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 1);
					PerkKInventory.openInventory(p);
					return;
				}else if(displayName.equals("§cPerk 2")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 2);
					PerkKInventory.openInventory(p);
					return;
				}else if(displayName.equals("§aPerk 1")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 1);
					PerkSInventory.openInventory(p);
					return;
				}else if(displayName.equals("§aPerk 2")) {
					PerkUtils.playerPerkSlot.put(p.getName(), 2);
					PerkSInventory.openInventory(p);
					return;
				}
				
				
				
				
				
				
				//Survivor Perks
				if(displayName.equals(PerkSInventory.sprintBurst.getItemMeta().getDisplayName())) {
					// The kind "S", the slot saved by the earlier Perk button and the perk item's
					// material together identify the choice; afterwards the survivor menu reopens
					// to show it.
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.sprintBurst.getType());
					PerkInventory.openSurviverInventory(p);
				}else if(displayName.equals(PerkSInventory.selfCare.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.selfCare.getType());
					PerkInventory.openSurviverInventory(p);
				}else if(displayName.equals(PerkSInventory.ironWill.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.ironWill.getType());
					PerkInventory.openSurviverInventory(p);
				}else if(displayName.equals(PerkSInventory.balancedLanding.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.balancedLanding.getType());
					PerkInventory.openSurviverInventory(p);
				}else if(displayName.equals(PerkSInventory.borrowedTime.getItemMeta().getDisplayName())) {
					PerkUtils.addPlayerPerk(p, "S", PerkUtils.playerPerkSlot.get(p.getName()), PerkSInventory.borrowedTime.getType());
					PerkInventory.openSurviverInventory(p);
				}
				
				//Killer Perks
				if(displayName.equals(PerkKInventory.speedBoost.getItemMeta().getDisplayName())) {
					
					// Unlike the other killer branches this one has no return, so control reaches
					// the cancel below.
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.speedBoost.getType());
					PerkInventory.openKillerInventory(p);
					
				}else if(displayName.equals(PerkKInventory.traitorsPerk.getItemMeta().getDisplayName())) {
					
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.traitorsPerk.getType());
					PerkInventory.openKillerInventory(p);
					return;
					
				}else if(displayName.equals(PerkKInventory.traitorsPerk.getItemMeta().getDisplayName())) {
					
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.traitorsPerk.getType());
					PerkInventory.openKillerInventory(p);
					return;
					
				}else if(displayName.equals(PerkKInventory.badKarmaPerk.getItemMeta().getDisplayName())) {
					
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.badKarmaPerk.getType());
					PerkInventory.openKillerInventory(p);
					return;
					
				}else if(displayName.equals(PerkKInventory.brutalStrength.getItemMeta().getDisplayName())) {
					
					PerkUtils.addPlayerPerk(p, "K", PerkUtils.playerPerkSlot.get(p.getName()), PerkKInventory.brutalStrength.getType());
					PerkInventory.openKillerInventory(p);
					return;
					
				}
				// Reached by survivor perk picks, the Bloodlust pick and any unmatched item, so
				// the clicked item stays in place.
				e.setCancelled(true);
			}else {
				// Outside the lobby, every click by a player not in Main.builder is cancelled.
				e.setCancelled(true);
			}
		}catch (Exception ex) {
			
		}
		
	}

}
