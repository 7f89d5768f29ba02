/*
 * Keeps a cached list of pallet block locations read from Main.lm and adds a new pallet location
 * at the player's position.
 */
package gameplay.Package;

import java.util.ArrayList;

import main.Package.Main;

import manager.Package.FileManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class newPalletUtils {

	private static ArrayList<Location> iAllPallets = new ArrayList<Location>();

	public static void updateIPallets() {
		iAllPallets.clear();
		
		for(int i = 0; i < 30; i++) {
			if(Main.lm.getBlockLocation("Pallet" + i) == null) {
				// Setting i to 30 ends the loop at the first missing key, so only keys contiguous
				// from Pallet0 are read, at most 30.
				i = 30;
			}else {
				iAllPallets.add(Main.lm.getBlockLocation("Pallet" + i));
			}
		}
	}

	public static void setPalletLoc(Player p) {
		updateIPallets();

		// The current count is the next free index: with Pallet0 to Pallet2 stored, the size is 3
		// and the new key is Pallet3.
		Main.lm.setBlockLocation("Pallet" + iAllPallets.size(), p.getLocation());
		FileManager.saveCfg();
		p.sendMessage(iAllPallets.size()+"");

	}

}
