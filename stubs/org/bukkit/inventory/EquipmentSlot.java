// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the hands.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND, OFF_HAND
}
