/*
 * Holds config.yml as one static configuration. setup must run first, creating the empty file and
 * its folder if absent and loading it, before addDefaults, get or saveCfg use cfg. IO errors are
 * printed, not thrown.
 */
package manager.Package;

import java.io.File;
import java.io.IOException;

import main.Package.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	private static File file;
	private static FileConfiguration cfg;

	public static void setup() {
		file = new File(Main.main.getDataFolder(), "config.yml");
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		cfg = YamlConfiguration.loadConfiguration(file);
	}

	public static void addDefaults() {
		cfg.addDefault("PigHealth", 100);
	}

	public static FileConfiguration get() {
		return cfg;
	}

	public static void saveCfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
