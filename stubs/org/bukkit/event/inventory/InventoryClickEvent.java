// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a click on an inventory slot.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity who;
	private final int slot;
	private final ItemStack current;
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public InventoryClickEvent(HumanEntity who, int slot, ItemStack current) {
		this.who = who;
		this.slot = slot;
		this.current = current;
	}

	public HumanEntity getWhoClicked() { return who; }
	public ItemStack getCurrentItem() { return current; }
	public int getSlot() { return slot; }
}
