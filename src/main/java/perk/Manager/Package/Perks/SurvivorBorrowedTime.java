/*
 * When the unhooking survivor holds borrowed time in either perk slot, both players get a
 * per-second countdown and a chat message. The remaining seconds and the scheduler task id for
 * each player are kept in two shared maps keyed by name. Each task looks up its own id in the map
 * so that it can cancel itself.
 */
package perk.Manager.Package.Perks;

import java.util.HashMap;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import perk.Manager.Package.PerkSInventory;
import perk.Manager.Package.PerkUtils;

public class SurvivorBorrowedTime {

	public static HashMap<String, Integer> currentBtEffect = new HashMap<>();
	public static HashMap<String, Integer> btCDs = new HashMap<>();
	public static int btCD;
	public static int btDuration = 6;
	
	public static void playerHasBorrowedTime(Player unhooker, Player hooked) {
		String pn1 = "S" + unhooker.getName() + "1";
		String pn2 = "S" + unhooker.getName() + "2";
		boolean state = false;
		 // An empty slot makes get return null, so equals throws and the catch leaves state false.
		 try {
			 if(PerkUtils.playerPerks.get(pn1).equals(PerkSInventory.borrowedTime.getType())) {
				 state = true;
			 }
		 }catch(Exception e){}
		 
		try {
			 if(PerkUtils.playerPerks.get(pn2).equals(PerkSInventory.borrowedTime.getType())) {
				 state = true;
			 }
		 }catch(Exception e){}
		
		 if(state) {
			 startBT(hooked);
			 startBT(unhooker);
			 unhooker.sendMessage(Main.pr + "§aYou have got the Borrowed Time effect for §6" + btDuration + " §aseconds!");
			 hooked.sendMessage(Main.pr + "§aYou have got the Borrowed Time effect for §6" + btDuration + " §aseconds!");
		 }
	}
	
	public static void startBT(Player p) {
		// Only one countdown runs per player, so a start while one is active changes nothing.
		if(!currentBtEffect.containsKey(p.getName())) {
			currentBtEffect.put(p.getName(), btDuration);
			// With btDuration 6, the runs take the count 6→0 over ticks 0 to 100, then remove the
			// entry and cancel at tick 120.
			btCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {
				@Override
				public void run() {
					// Counting stops once the killer list is empty.
					if(Main.KILLER.size() == 0) {
						Bukkit.getScheduler().cancelTask(btCDs.get(p.getName()));
						return;
					}
					int btdurrep = currentBtEffect.get(p.getName());
					if(btdurrep > 0) {
						currentBtEffect.put(p.getName(), currentBtEffect.get(p.getName()) - 1);
					}else {
						currentBtEffect.remove(p.getName());
						Bukkit.getScheduler().cancelTask(btCDs.get(p.getName()));
						btCDs.remove(p.getName());
					}
				}
			}, 0, 20);
			// The sync task first runs on a later tick, so the id is stored before the task reads
			// it.
			btCDs.put(p.getName(), btCD);
		}
	}
	
}
