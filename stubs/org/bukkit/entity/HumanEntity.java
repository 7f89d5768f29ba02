// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a human: name, inventory, open inventory, game mode.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class HumanEntity extends LivingEntity {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	private GameMode gameMode = GameMode.SURVIVAL;

	protected HumanEntity(String name, Location location) { super(EntityType.PLAYER, location, 20); this.name = name; }
	public String getName() { return name; }
	public PlayerInventory getInventory() { return inventory; }

	public void openInventory(Inventory inv) {
		open = inv;
		Bukkit.getServer().print(name + " opened \"" + inv.getTitle() + "\": " + inv);
	}

	public Inventory getOpenInventory() { return open == null ? inventory : open; }
	public void closeInventory() { open = null; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
}
