/*
 * Handles joins and quits using the game state and the shared player lists in Main. A joining
 * player is added to Main.alive. In the lobby they are teleported, cleared and given lobby items.
 * In game they become spectators. A quitting player is removed from alive, and leaveMes picks the
 * quit text from their role.
 */
package listener.Package;

import gameplay.Package.EscapeUtils;

import killer.Package.KillerUtils;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.VanillaTeamUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import team.Package.TeamUtils;

public class JoinLeaveListener implements Listener {
	
	public String leaveMes(Player p) {
		String messege = "§7[§c-§7]§6" + p.getDisplayName();
		
		if(Main.state == Gamestate.INGAME) {
			if(Main.SURVIVER.contains(p)) {
				messege = Main.pr + "§cThe survivor §4" + p.getName() + " §cdied.";
			}
			
			if(Main.KILLER.contains(p)) {
				messege = Main.pr + "§cThe killer §4" + p.getName() + " §cleft the game.";
			}
		}
		
		// This check comes last, so the escape text overrides the survivor or killer text in any
		// state.
		if(EscapeUtils.escapedPlayer.contains(p.getName())) {
			messege = Main.pr + "§6" + p.getName() + " §7escaped!";
		}
		
		return messege;
		
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		Main.alive.add(p);
		
		if(Main.state == Gamestate.LOBBY) {
			e.setJoinMessage("§7[§a+§7]§6" + p.getDisplayName());
			p.teleport(Main.lm.getLocation("lobby"));
			Utils.clearPlayer(p); 
			Utils.giveLobbyItems(p);
			// 0.2 is Bukkit's default walk speed.
			p.setWalkSpeed(0.2f);
			VanillaTeamUtils.removePlayerNameTag(p);
		} else if(Main.state == Gamestate.INGAME) {
			Utils.joinAsSpec(p);
			e.setJoinMessage(Main.pr + "§7" + p.getName() + " joined as spectator.");
		}
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		
		Player p = e.getPlayer();
		Main.alive.remove(p);
		
		// built before the killer is removed from the team list
		String message = leaveMes(p);
		
		if(Main.state == Gamestate.INGAME) {
			if(Main.SURVIVER.contains(p)) {
				// A survivor who quits in game gets no quit message. Their dead status is set, and
				// the method returns before the message is applied.
				e.setQuitMessage(null);
				GamestateUtils.setPlayerDeadStatus(p);
				return;
			} else if(Main.KILLER.contains(p)) {
				Main.KILLER.remove(p);
				GamestateUtils.checkGameStatus();
				Bukkit.getScheduler().cancelTask(KillerUtils.killerPartCD);
			}
		} else if(Main.state == Gamestate.LOBBY) {
			TeamUtils.removeCurrentTeam(p);
		}
		
		e.setQuitMessage(message);
		
	}

}
