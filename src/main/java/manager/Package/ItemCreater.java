/*
 * Builds an ItemStack with a display name and zero to three lore lines; each public method
 * forwards to createItemWithLore, which fills one meta and writes it back.
 */
package manager.Package;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreater {

	public static ItemStack createItem(Material m, int amount, String name) {
		return createItemWithLore(m, amount, name);
	}

	public static ItemStack createItemWithMeta1(Material m, int amount, String name, String lore1) {
		return createItemWithLore(m, amount, name, lore1);
	}

	public static ItemStack createItemWithMeta2(Material m, int amount, String name, String lore1, String lore2) {
		return createItemWithLore(m, amount, name, lore1, lore2);
	}

	public static ItemStack createItemWithMeta3(Material m, int amount, String name, String lore1, String lore2, String lore3) {
		return createItemWithLore(m, amount, name, lore1, lore2, lore3);
	}

	private static ItemStack createItemWithLore(Material m, int amount, String name, String... lore) {
		ItemStack item = new ItemStack(m, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// With no lore lines the lore is left unset rather than set to an empty list.
		if (lore.length > 0) {
			meta.setLore(Arrays.asList(lore));
		}
		// getItemMeta gives a copy, so the name and lore reach the item only through this call.
		item.setItemMeta(meta);
		return item;
	}

}
