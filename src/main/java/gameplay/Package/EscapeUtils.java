/*
 * Picks distinct escape block spots from numbered saved locations at round start and turns those
 * blocks into the escape material, and lets a player save one of the spots at their own position.
 */
package gameplay.Package;

import java.util.ArrayList;

import main.Package.Main;
import main.Package.Utils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class EscapeUtils {
	public static ArrayList<String> escapedPlayer = new ArrayList<String>();
	
	public static ArrayList<Location> escapeBlocks = new ArrayList<Location>();
	private static int maxEscapeBlocksLocs = 4;
	private static int maxEscapeBlocks = 2;
	public static Material escapeBlockMat = Material.ANCIENT_DEBRIS; // your Escapeblock in the round
	
	public static void spawnEscapeBlocks() {
		// Only the list is emptied; blocks set in an earlier round keep their material.
		escapeBlocks.clear();
		
		for (int i = 1; i <= maxEscapeBlocks; i++) {
			int n = Utils.randomInt(1, maxEscapeBlocksLocs);
			Location loc = Main.lm.getBlockLocation("Escapeblock"+n);
			
			if(escapeBlocks.size() > maxEscapeBlocks) return;
			
			if(escapeBlocks != null) {
				if(escapeBlocks.contains(loc)) {
					// A repeated spot undoes the counter step, so the draw is retried until
					// maxEscapeBlocks different spots are placed.
					i--;
				}else {
					escapeBlocks.add(loc);
					loc.getBlock().setType(escapeBlockMat);
				}
			}else{
				escapeBlocks.add(loc);
				loc.getBlock().setType(escapeBlockMat);
			}
		}
	}

	public static void setEscapeBlockLoc(Player p, int i) {
		String s = "Escapeblock" + i;
		if (i <= maxEscapeBlocksLocs) {
			Main.lm.setBlockLocation(s, p.getLocation());
			p.sendMessage(Main.pr + "You placed the Escapeblock Spawn Location" + i + Main.tc + ".");
		} else {
			p.sendMessage(Main.pr + "§7/setescapeloc [1-4]");
		}
	}
}
