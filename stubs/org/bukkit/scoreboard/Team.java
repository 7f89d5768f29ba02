// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a team: its entries and options.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
	private final Scoreboard board;
	private final String name;
	private final Set<String> entries = new HashSet<>();
	private final Map<Option, OptionStatus> options = new EnumMap<>(Option.class);

	Team(Scoreboard board, String name) { this.board = board; this.name = name; }
	public String getName() { return name; }
	public void setOption(Option option, OptionStatus status) { options.put(option, status); }

	public void addEntry(String entry) {
		for (Team t : board.teams.values()) t.entries.remove(entry);
		entries.add(entry);
	}

	public boolean hasEntry(String entry) { return entries.contains(entry); }

	public enum Option {
		NAME_TAG_VISIBILITY
	}

	public enum OptionStatus {
		ALWAYS, NEVER
	}
}
