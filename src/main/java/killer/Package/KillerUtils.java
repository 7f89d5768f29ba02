/*
 * Starts two repeating sync scheduler tasks tied to one killer player. One spawns particles at the
 * killer every 10 ticks. The other, every 60 ticks, plays a sound to each survivor within
 * killerSoundAuraDistance blocks, quieter the farther away they are. The task ids are stored in
 * static fields so other code can cancel the tasks.
 */
package killer.Package;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

import particle.Package.KillerStandartParticle;

public class KillerUtils {

	/**
	 * Holds only the latest task id, so starting a loop again overwrites the earlier id.
	 */
	public static int killerPartCD;
	public static int killerSoundCD;
	
	public static int killerSoundAuraDistance = 35;
	
	public static void startKillerPartLoop(Player p) {
		
		killerPartCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {
			
			@Override
			public void run() {
				
				KillerStandartParticle.spawnKillerParticles(p.getWorld(), p);
				
			}
		}, 0, 10);
		
	}
	
	public static void startKillerSoundLoop(Player p) {
		
		killerSoundCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {
			
			@Override
			public void run() {
				
				Location kloc = p.getLocation();
				
				for(Player s : Main.SURVIVER) {
					Location sloc = s.getLocation();
					float dis = (float) sloc.distance(kloc);
					// At 14 blocks the volume is 1 - 14/35 = 0.6, and at exactly 35 blocks it is
					// 0.
					if(dis <= killerSoundAuraDistance) {
						// louder the closer the survivor is to the killer
						float volume = 1.0F - (dis / killerSoundAuraDistance);
						s.playSound(s.getLocation(), Sound.ENTITY_ZOMBIE_VILLAGER_AMBIENT, volume, 1);
					}
				}
				
			}
		}, 0, 60);
		
	}
	
}
