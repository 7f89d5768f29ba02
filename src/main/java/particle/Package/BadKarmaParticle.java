/*
 * Shows a burst of small green dust particles around a given location, centred half a block above
 * it.
 */
package particle.Package;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;

public class BadKarmaParticle {
	
	public static void spawnHealParticles(World w, Location loc) {
		
		Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(0, 200, 0), 0.8F);
		// Sixty particles, each offset up to half a block on every axis from that centre.
		w.spawnParticle(Particle.REDSTONE, loc.getX(), loc.getY()+0.5, loc.getZ(), 60, 0.5, 0.5, 0.5, dustOptions);
		
	}

}
