/*
 * Stores numbered round start spawns and teleports the killer to a random one and each survivor to
 * a random one other than the killer's.
 */
package gameplay.Package;

import java.util.ArrayList;

import main.Package.Main;
import main.Package.Utils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SpawnSys {
	public static int spawnLocsAmount = 4;
	
	// Random Player start Spawns
	static ArrayList<Location> spawns() {
		ArrayList<Location> spawns = new ArrayList<Location>();

		// Starts at 0 so each entry's list index equals its number in the key, and get(n) returns
		// the spawn saved under n.
		for (int i = 0; i <= spawnLocsAmount; i++) {
			spawns.add(Main.lm.getLocation("RoundStartSpawn" + i));
		}
		return spawns;
	}

	public static void setRoundSpawnLoc(Player p, int i) {
		Location loc = p.getLocation();

		if (i <= spawnLocsAmount) {
			Main.lm.setLocation("RoundStartSpawn" + i, loc);
			p.sendMessage(Main.pr + "You have set player spawn [" + i + "].");
		} else {
			p.sendMessage(Main.pr + "§7/setplayerstart [1-4]");
		}
	}

	public static void spawnAllPlayer() {
		Player k = Main.KILLER.get(0);

		int kspawnnum = Utils.randomInt(1, spawnLocsAmount);
		k.teleport(spawns().get(kspawnnum));

		for (Player p : Main.SURVIVER) {

			// survivors never spawn at the killer's spawn
			int randomNum = Utils.randomInt(1, spawnLocsAmount);
			// On a clash the survivor moves one spawn down, or up when that would reach 0: killer
			// 1 gives survivor 2, killer 3 gives survivor 2.
			if (randomNum == kspawnnum)
				if (randomNum - 1 == 0)
					randomNum = randomNum + 1;
				else
					randomNum = randomNum - 1;
			p.teleport(spawns().get(randomNum));
		}
	}

}
