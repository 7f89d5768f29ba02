/*
 * Spawns 6 pink dust particles of size 0.8 one block above the player's feet, spread 0.3, 0.5 and
 * 0.3 blocks along x, y and z.
 */
package particle.Package;

import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HealParticle {
	
	public static void spawnHealParticles(World w, Player p) {
		
		Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 105, 180), 0.8F);
		w.spawnParticle(Particle.REDSTONE, p.getLocation().getX(), p.getLocation().getY()+1, p.getLocation().getZ(), 6, 0.3, 0.5, 0.3, dustOptions);
		
	}

}
