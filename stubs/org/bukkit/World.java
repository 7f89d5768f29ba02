// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the world: blocks, entities, time and game rules.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntitySpawnEvent;

public class World {
	private final String name;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	final Map<GameRule<?>, Object> rules = new HashMap<>();
	long time;

	World(String name) { this.name = name; }
	public String getName() { return name; }
	public List<Entity> getEntities() { return new ArrayList<>(entities); }

	public Entity spawnEntity(Location loc, EntityType type) {
		if (loc == null) throw new IllegalArgumentException("Location cannot be null");
		// Only pigs and fireworks spawn in this stub; any other type throws, while Bukkit spawns
		// any spawnable type.
		Entity e = switch (type) {
			case PIG -> new Pig(loc);
			case FIREWORK -> new Firework(loc);
			default -> throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
		};
		Server s = Bukkit.getServer();
		EntitySpawnEvent ev = new EntitySpawnEvent(e);
		s.pluginManager.callEvent(ev);
		if (ev.isCancelled()) {
			s.print("spawn cancelled " + type + " at " + Server.xyz(loc));
		} else {
			entities.add(e);
			s.print("spawned " + type + " #" + e.getEntityId() + " at " + Server.xyz(loc));
		}
		return e;
	}

	public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offX, double offY, double offZ, T data) {
		if (!particle.dataType.isInstance(data)) throw new IllegalArgumentException("Particle " + particle + " needs " + particle.dataType.getSimpleName() + ", got " + data);
		String color = "";
		if (data instanceof Particle.DustOptions d) color = " color " + d.getColor().getRed() + "," + d.getColor().getGreen() + "," + d.getColor().getBlue();
		Bukkit.getServer().print("particle " + particle + " at " + Server.xyz(x, y, z) + " count " + count + color);
	}

	public void setTime(long time) { this.time = time; }
	public <T> boolean setGameRule(GameRule<T> rule, T value) { rules.put(rule, value); return true; }
	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
}
