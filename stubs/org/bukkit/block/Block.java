// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a block of the world (AIR unless set).
package org.bukkit.block;

import java.util.List;
import org.bukkit.*;
import org.bukkit.block.data.BlockData;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return world.blocks.getOrDefault(List.of(x, y, z), Material.AIR); }

	public void setType(Material type) {
		if (type == Material.AIR) world.blocks.remove(List.of(x, y, z));
		else world.blocks.put(List.of(x, y, z), type);
	}

	public Location getLocation() { return new Location(world, x, y, z); }
	public BlockData getBlockData() { return new BlockData(getType()); }
	public World getWorld() { return world; }
}
