/*
 * Holds shared static state for the brutal strength perk, nothing more.
 */
package perk.Manager.Package.Perks;

import java.util.ArrayList;

public class KillerBrutalStrength {

	public static float removeD = 1;
	public static ArrayList<String> bsPlayer = new ArrayList<>();
	
}
