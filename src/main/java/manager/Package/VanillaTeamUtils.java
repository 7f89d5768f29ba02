/*
 * Hides name tags by adding players to a team on the main scoreboard whose name tag visibility is
 * NEVER. registerNewTeam must run before removePlayerNameTag, which looks the team up by name.
 */
package manager.Package;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class VanillaTeamUtils {

	private static String teamName = "dbmHideNames";

	public static void registerNewTeam() {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		// the main scoreboard is kept by the server across restarts
		Team team = board.getTeam(teamName);
		if (team == null) {
			team = board.registerNewTeam(teamName);
		}
		team.setOption(Team.Option.NAME_TAG_VISIBILITY, Team.OptionStatus.NEVER);
	}

	public static void removePlayerNameTag(Player p) {
		Bukkit.getScoreboardManager().getMainScoreboard().getTeam(teamName).addEntry(p.getName());
	}

}
