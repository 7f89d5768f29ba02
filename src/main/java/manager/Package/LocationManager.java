/*
 * Stores named positions in locations.yml as semicolon-joined strings and parses them back. Each
 * instance loads the file once on creation, and setLocation saves after every write.
 */
package manager.Package;

import java.io.File;
import java.io.IOException;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocationManager {

	private File file = new File(Main.main.getDataFolder(), "locations.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	// a place is kept as "world;x;y;z;yaw;pitch"
	public void setLocation(String name, Location loc) {
		cfg.set(name, loc.getWorld().getName() + ";" + loc.getX() + ";" + loc.getY() + ";" + loc.getZ() + ";" + loc.getYaw() + ";" + loc.getPitch());
		saveCfg();
	}

	public Location getLocation(String name) {
		String s = cfg.getString(name);
		if (s == null) {
			return null;
		}
		String[] v = s.split(";");
		// Example: "world;10.5;64.0;-3.2;90.0;0.0" gives world, x, y, z, yaw and pitch in that
		// order; a world name that is not loaded yields a null world.
		return new Location(Bukkit.getWorld(v[0]), Double.parseDouble(v[1]), Double.parseDouble(v[2]), Double.parseDouble(v[3]), Float.parseFloat(v[4]), Float.parseFloat(v[5]));
	}

	public void setBlockLocation(String name, Location loc) {
		// getBlockX and its kin floor, so 10.7, 64.0, -3.2 is stored as 10.0, 64.0, -4.0 with yaw
		// and pitch 0.
		setLocation(name, new Location(loc.getWorld(), loc.getBlockX(), loc.getBlockY(), loc.getBlockZ()));
	}

	public Location getBlockLocation(String name) {
		return getLocation(name);
	}

	public void saveCfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
