/*
 * Fluent builder around one ItemStack: each setter changes that stack and returns the builder for
 * chaining, and toItemStack hands out the same stack, not a copy.
 */
package ta.util;

import java.util.Arrays;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	private ItemStack is;
	
	public ItemBuilder(Material m) {
		is = new ItemStack(m);
	}
	
	public ItemBuilder setDyeColor(DyeColor color) { // wool and stained glass take the colour as data value
		is.setDurability(color.getWoolData());
		return this;
	}
	
	public ItemBuilder setName(String name) {
		// Bukkit's getItemMeta gives a copy, so the meta must be set back for the change to stick.
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		is.setItemMeta(im);
		return this;
	}
	
	public ItemBuilder setLore(String... lore) {
		ItemMeta im = is.getItemMeta();
		// The lore becomes a fixed-size list view of the array.
		im.setLore(Arrays.asList(lore));
		is.setItemMeta(im);
		return this;
	}
	
	public ItemStack toItemStack() {
		return is;
	}
}
