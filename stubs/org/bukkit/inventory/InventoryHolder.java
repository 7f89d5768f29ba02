// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: what can own an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
