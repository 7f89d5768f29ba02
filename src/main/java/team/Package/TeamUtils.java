/*
 * Assigns lobby players to the killer or survivor team, kept in the shared lists Main.KILLER and
 * Main.SURVIVER. Selecting the current team again unselects it; the killer slot holds one player
 * and survivors are capped. removeCurrentTeam is called before an add so a player sits in only one
 * list.
 */
package team.Package;

import main.Package.Main;

import manager.Package.Sounds;

import org.bukkit.entity.Player;

public class TeamUtils {

	public static void setKillerTeam(Player p) {
		if(Main.KILLER.isEmpty()) {
			removeCurrentTeam(p);
			Main.KILLER.add(p);
			Sounds.playSoundForPlayer(p, Sounds.perkSelect);
			p.sendMessage(Main.pr + "§7You will start as §cKiller");
		}else {
			// Only the player already holding the killer slot can clear it; anyone else is
			// refused.
			if(Main.KILLER.get(0) == p) {
				removeCurrentTeam(p);
				Main.KILLER.remove(p);
				Sounds.playSoundForPlayer(p, Sounds.perkUnselect);
				p.sendMessage(Main.pr + "§cKiller team unselected, you have no team selected.");
			}else {
				Sounds.playSoundForPlayer(p, Sounds.perkSelect);
				p.sendMessage(Main.pr + "§cYou cant be the killer, if someone else already playing.");
			}
		}
	}
	
	public static void setSurviverTeam(Player p) {
		if(Main.SURVIVER.isEmpty()) {
			removeCurrentTeam(p);
			Main.SURVIVER.add(p);
			Sounds.playSoundForPlayer(p, Sounds.perkSelect);
			p.sendMessage(Main.pr + "§7You will start as §aSurvivor");
		}else {
			if(Main.SURVIVER.contains(p)) {
				Main.SURVIVER.remove(p);
				Sounds.playSoundForPlayer(p, Sounds.perkUnselect);
				p.sendMessage(Main.pr + "§cSurvivor team unselected, you have no team selected.");
			}else {
				// Leaves one slot for the killer: with maxPlayer 5, at most 4 survivors.
				if(Main.SURVIVER.size() < Main.maxPlayer - 1) {
					removeCurrentTeam(p);
					Main.SURVIVER.add(p);
					Sounds.playSoundForPlayer(p, Sounds.perkSelect);
					p.sendMessage(Main.pr + "§7You will start as §aSurvivor");
				}else {
					p.sendMessage(Main.pr + "§cMaximum of surivors already playing.");
				}
			}
		}
	}
	
	public static void removeCurrentTeam(Player p) {
		if(Main.KILLER.contains(p)) {
			Main.KILLER.remove(p);
		}else if(Main.SURVIVER.contains(p)) {
			Main.SURVIVER.remove(p);
		}
	}
	
	public static String getPlayerTeam(Player p) {
		// Any player not in the killer list, including one with no team, is reported as survivor.
		String team = "Surviver";
		if(Main.KILLER.contains(p)) {
			team = "Killer";
		}
		return team;
	}
	
}
