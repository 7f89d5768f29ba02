/*
 * Turns a clicked pallet spot into a dropped pallet, a black carpet with a cobweb above for
 * collision, and remembers it so respawnAllPallets can turn it back into palletMat for a new
 * round.
 */
package gameplay.Package;

import combat.Package.HookUtils;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PalletUtils {
	public static ArrayList<Location> usedPallets = new ArrayList<Location>();
	public static float normalPalletStunDuration = 3;
	static Material palletMat = Material.ORANGE_CARPET; // your Palletblock in the round

	public static void clickPallet(Player p, Location loc) { // survivor drops a pallet
		if (Main.state == Gamestate.INGAME) {
			if (Main.SURVIVER.contains(p)) {
				// A survivor who is being carried cannot drop a pallet.
				if (HookUtils.currentCarry == p) return;
				
				usedPallets.add(loc);

				loc.getBlock().setType(Material.BLACK_CARPET);

				// add shifts loc itself, so the stored entry now points at the cobweb block, not
				// the carpet.
				loc.add(0, 1.0, 0).getBlock().setType(Material.COBWEB);
			}
		}
	}

	public static void spawnPallet(Location pallet) { // Load Normal Pallet plus Collision
		// Normal Pallet
		pallet.getBlock().setType(Material.BLACK_CARPET);

		// Collision
		Location cobweb = pallet.add(0, 1, 0);
		cobweb.getBlock().setType(Material.COBWEB);
	}

	public static void respawnAllPallets() { // restores the used pallets for a new round
		for (int i = 0; i < usedPallets.size(); i++) {
			Location loc = new Location(Bukkit.getWorld("world"), usedPallets.get(i).getX(), usedPallets.get(i).getY(),
					usedPallets.get(i).getZ());

			// Steps down from the stored cobweb spot to restore the carpet, then back up to clear
			// the cobweb.
			loc.add(0, -1, 0).getBlock().setType(palletMat);

			loc.add(0, 1, 0).getBlock().setType(Material.AIR);
		}
		usedPallets.clear();
	}

}
