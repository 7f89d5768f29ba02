// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player's 36 slots and armour.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() { super(36, "Inventory"); }

	public void setArmorContents(ItemStack[] items) {
		if (items != null && items.length > 4) throw new IllegalArgumentException("At most 4 armour items");
		Arrays.fill(armor, null);
		for (int i = 0; items != null && i < items.length; i++) armor[i] = items[i] == null ? null : new ItemStack(items[i]);
	}

	@Override
	public void clear() { super.clear(); Arrays.fill(armor, null); }
}
