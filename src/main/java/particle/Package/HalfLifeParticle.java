/*
 * Marks a player who is listed in CombatUtils.hfPlayer with red dust particles at body height,
 * refreshed every 8 ticks by a repeating sync task. startRepHFTask keeps one task id per player
 * name in hfCDs and schedules nothing when the name already has an entry. Each run either spawns
 * particles or, once the name has left hfPlayer, cancels itself and removes its entry. The
 * ironWill flag picks a smaller burst of one particle instead of four.
 */
package particle.Package;

import combat.Package.CombatUtils;

import java.util.HashMap;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HalfLifeParticle {
	
	/**
	 * Holds the id of the task just scheduled, only until it is stored in hfCDs under the player's
	 * name.
	 */
	static int hfCD;
	public static HashMap<String, Integer> hfCDs= new HashMap<String, Integer>();
	
	public static void spawnHalfLifeParticles(World w, Player p) {
		
		double x= p.getLocation().getX();
		double y= p.getLocation().getY();
		double z= p.getLocation().getZ();
		
		Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(200, 0, 0), 0.8F);
		w.spawnParticle(Particle.REDSTONE, x, y+1, z, 4, 0.25, 0.5, 0.25, dustOptions);
		
	}
	
	
	public static void spawnHalfLifeIWParticles(World w, Player p) {
		
		double x= p.getLocation().getX();
		double y= p.getLocation().getY();
		double z= p.getLocation().getZ();
		
		Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(200, 0, 0), 0.6F);
		w.spawnParticle(Particle.REDSTONE, x, y+1, z, 1, 0.25, 0.5, 0.25, dustOptions);
		
	}
	
	
	public static void startRepHFTask(World w, Player p, boolean ironWill) {
		if(!hfCDs.containsKey(p.getName())) {
			hfCD= Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {
				@Override
				public void run() {
					if(CombatUtils.hfPlayer.contains(p.getName())) {
						if(!ironWill) {
							spawnHalfLifeParticles(w, p);
						}else {
							spawnHalfLifeIWParticles(w, p);
						}
					}else {
						// Looks up its own id by name; the put below has already run by then,
						// since a sync task's first run comes on a later tick.
						Bukkit.getScheduler().cancelTask(hfCDs.get(p.getName()));
						hfCDs.remove(p.getName());
					}
				}
			}, 0L, 8L);
			hfCDs.put(p.getName(), hfCD);
		}
		
	}
	
	

}
