/*
 * Limits logins to Main.maxPlayer and shows the player limit and game state in the server list.
 */
package listener.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class OnlineListener implements Listener {
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		
		// Login is refused once the alive list has reached maxPlayer entries.
		if(Main.alive.size() >= Main.maxPlayer) {
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§cSpiel ist voll");
		}
		
	}
	
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		
		e.setMaxPlayers(Main.maxPlayer);
		
		// In any other state the MOTD is left unchanged.
		if(Main.state == Gamestate.LOBBY) {
			e.setMotd("§6LOBBY");
		} else if(Main.state == Gamestate.INGAME) {
			e.setMotd("§7INGAME");
		}
		
	}

}
