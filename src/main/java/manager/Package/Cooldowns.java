/*
 * Tracks per-player cooldown end times for four perks in static maps keyed by player name and
 * answers whether one is still running. Every check goes through onCD, and all but the hit-delay
 * check also tell the player the seconds left; reloadData empties all four maps.
 */
package manager.Package;

import java.util.HashMap;

import main.Package.Main;

import org.bukkit.entity.Player;

public class Cooldowns {

	// player name -> System.currentTimeMillis() at the end of the cooldown
	public static HashMap<String, Long> kHitDelayCD = new HashMap<>();
	public static HashMap<String, Long> kSpeedCD = new HashMap<>();
	public static HashMap<String, Long> sSprintBurstCD = new HashMap<>();
	public static HashMap<String, Long> sBalancedLandingCD = new HashMap<>();

	public static void reloadData() {
		kHitDelayCD.clear();
		kSpeedCD.clear();
		sSprintBurstCD.clear();
		sBalancedLandingCD.clear();
	}

	public static boolean onKHitDelayCD(Player p) {
		return onCD(kHitDelayCD, p, false);
	}

	public static boolean onKSpeedBoostCD(Player p) {
		return onCD(kSpeedCD, p, true);
	}

	public static boolean onSSprintBurstCD(Player p) {
		return onCD(sSprintBurstCD, p, true);
	}

	public static boolean onSBalancedLandingCD(Player p) {
		return onCD(sBalancedLandingCD, p, true);
	}

	private static boolean onCD(HashMap<String, Long> cds, Player p, boolean tell) {
		// A name with no entry counts as end time 0, so left is negative and the player is off
		// cooldown.
		long left = cds.getOrDefault(p.getName(), 0L) - System.currentTimeMillis();
		if (left <= 0) {
			return false;
		}
		if (tell) {
			// Adding 999 rounds up: 1500 ms left shows 2 seconds, and 1 ms left shows 1.
			p.sendMessage(Main.pr + "§cYou can use this perk again in §6" + ((left + 999) / 1000) + " §cseconds.");
		}
		return true;
	}

}
