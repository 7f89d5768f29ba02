// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a scoreboard's teams.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	final Map<String, Team> teams = new LinkedHashMap<>();

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		Team t = new Team(this, name);
		teams.put(name, t);
		return t;
	}

	public Team getTeam(String name) { return teams.get(name); }

	public Team getEntryTeam(String entry) {
		for (Team t : teams.values()) if (t.hasEntry(entry)) return t;
		return null;
	}
}
