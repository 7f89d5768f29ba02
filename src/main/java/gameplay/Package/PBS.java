package gameplay.Package;

import combat.Package.HookUtils;

import generator.Package.GeneratorUtils;

import main.Package.Main;

public class PBS {
	
	static int ss = Main.SURVIVER.size();
	
	public static void setAllVars() {
		ss = Main.SURVIVER.size();
		// a full round has (maxPlayer - 1) survivors
		
			int newPigAmount = GeneratorUtils.gensNeeded + (ss - (Main.maxPlayer - 1));
			GeneratorUtils.gensNeeded = newPigAmount;
			
			int newHookDuration = HookUtils.hookDuration + (ss - (Main.maxPlayer - 1)) * -10;	
			HookUtils.hookDuration = newHookDuration;
	}

}
