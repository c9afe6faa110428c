// Stand-in for the Bukkit API's ItemStack, not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private short durability; // the data value
	private ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type) {
		this.type = type;
	}
	
	public void setDurability(short durability) {
		this.durability = durability;
	}
	
	public ItemMeta getItemMeta() {
		// The same object here; Bukkit returns a copy.
		return meta;
	}
	
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
	
	@Override
	public String toString() {
		return type + ":" + durability + " " + meta;
	}
}
