// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an inventory of item slots with a title.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		if (size < 9 || size > 54 || size % 9 != 0) throw new IllegalArgumentException("Inventory size must be a multiple of 9 in 9..54, not " + size);
		items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int slot, ItemStack item) { items[slot] = item == null ? null : new ItemStack(item); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public int getSize() { return items.length; }
	public String getTitle() { return title; }
	public void clear() { Arrays.fill(items, null); }

	@Override
	public String toString() {
		StringJoiner j = new StringJoiner(", ");
		for (int i = 0; i < items.length; i++) if (items[i] != null) j.add(i + "=" + items[i]);
		return j.toString();
	}
}
