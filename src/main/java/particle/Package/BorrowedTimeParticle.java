/*
 * Spawns 20 blue dust particles of size 1 one block above the player's feet, spread 0.4, 0.6 and
 * 0.4 blocks along x, y and z.
 */
package particle.Package;

import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class BorrowedTimeParticle {
	
	public static void spawnBorrowedTimeHitParticles(World w, Player p) {
		
		Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(0, 150, 255), 1.0F);
		w.spawnParticle(Particle.REDSTONE, p.getLocation().getX(), p.getLocation().getY()+1, p.getLocation().getZ(), 20, 0.4, 0.6, 0.4, dustOptions);
		
	}

}
