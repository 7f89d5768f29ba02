/*
 * Scales round difficulty to the survivor count: each survivor short of maxPlayer - 1 lowers
 * gensNeeded by one and raises hookDuration by ten.
 */
package gameplay.Package;

import combat.Package.HookUtils;

import generator.Package.GeneratorUtils;

import main.Package.Main;

public class PBS {
	
	static int survivorCount = Main.SURVIVER.size();
	
	public static void setAllVars() {
		survivorCount = Main.SURVIVER.size();
		// a full round has (maxPlayer - 1) survivors
		
		GeneratorUtils.gensNeeded += survivorCount - (Main.maxPlayer - 1);
		
		HookUtils.hookDuration += (survivorCount - (Main.maxPlayer - 1)) * -10;
	}

}
