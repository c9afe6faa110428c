// Stand-in for the Bukkit API's Inventory, not the real one.
package org.bukkit.inventory;

public class Inventory {
	public final String title;
	public final ItemStack[] items;
	
	public Inventory(String title, int size) {
		this.title = title;
		items = new ItemStack[size];
	}
	
	public int getSize() {
		return items.length;
	}
	
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
