// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a player clicks with a hand.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

/**
 * Cancelling only sets a flag here, whereas Bukkit ties cancellation to denying both the clicked
 * block and the held item.
 */
public class PlayerInteractEvent extends Event implements Cancellable {
	private final Player player;
	private final Action action;
	private final ItemStack item;
	private final Block clicked;
	private final EquipmentSlot hand;
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clicked, EquipmentSlot hand) {
		this.player = player;
		this.action = action;
		this.item = item;
		this.clicked = clicked;
		this.hand = hand;
	}

	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public Block getClickedBlock() { return clicked; }
	public EquipmentSlot getHand() { return hand; }
}
