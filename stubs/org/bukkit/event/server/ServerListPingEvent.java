// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a client asks for the server list entry.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	private String motd;
	private int maxPlayers;

	public ServerListPingEvent(String motd, int maxPlayers) { this.motd = motd; this.maxPlayers = maxPlayers; }
	public void setMotd(String motd) { this.motd = motd; }
	public String getMotd() { return motd; }
	public void setMaxPlayers(int max) { maxPlayers = max; }
	public int getMaxPlayers() { return maxPlayers; }
}
