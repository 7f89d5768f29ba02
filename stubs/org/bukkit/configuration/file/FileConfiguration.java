// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: flat key/value configuration with defaults, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public abstract class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	protected final FileConfigurationOptions options;

	protected FileConfiguration(FileConfigurationOptions options) { this.options = options; }
	/**
	 * Paths are flat keys in this stub, so "a.b" is one top-level key; Bukkit treats dots as
	 * nested sections.
	 */
	public Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }

	public void set(String path, Object value) {
		if (value == null) values.remove(path);
		else values.put(path, value);
	}

	public boolean contains(String path) { return get(path) != null; }
	public boolean isSet(String path) { return values.containsKey(path) || options.copyDefaults && defaults.containsKey(path); }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
	public String getString(String path) { Object v = get(path); return v == null ? null : v.toString(); }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfigurationOptions options() { return options; }

	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<>(values);
		if (options.copyDefaults) defaults.forEach(all::putIfAbsent);
		DumperOptions d = new DumperOptions();
		d.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		StringBuilder text = new StringBuilder();
		if (options.header != null) {
			for (String line : options.header.split("\n", -1)) text.append("# ").append(line).append('\n');
			text.append('\n');
		}
		if (!all.isEmpty()) text.append(new Yaml(d).dump(all));
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) Files.createDirectories(parent.toPath());
		Files.writeString(file.toPath(), text);
	}
}
