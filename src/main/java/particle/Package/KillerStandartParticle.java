/*
 * Spawns 8 dark red dust particles of size 1.2 half a block above the player's feet, spread 0.5
 * blocks along each axis.
 */
package particle.Package;

import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class KillerStandartParticle {
	
	public static void spawnKillerParticles(World w, Player p) {
		
		Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(60, 0, 0), 1.2F);
		w.spawnParticle(Particle.REDSTONE, p.getLocation().getX(), p.getLocation().getY()+0.5, p.getLocation().getZ(), 8, 0.5, 0.5, 0.5, dustOptions);
		
	}

}
