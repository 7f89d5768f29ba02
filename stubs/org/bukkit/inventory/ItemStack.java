// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a stack of items with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Type and amount are fixed here, unlike Bukkit, and equals is not overridden, so only the same
 * object counts as equal.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public ItemStack(ItemStack other) { this(other.type, other.amount); setItemMeta(other.meta); }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new ItemMeta() : new ItemMeta(meta); }
	public boolean setItemMeta(ItemMeta m) { meta = m == null ? null : new ItemMeta(m); return true; }

	@Override
	public String toString() {
		String s = type + (amount == 1 ? "" : " x" + amount);
		if (meta != null && meta.getDisplayName() != null) s += " \"" + meta.getDisplayName() + "\"";
		if (meta != null && meta.getLore() != null) s += " [" + String.join(" | ", meta.getLore()) + "]";
		return s;
	}
}
