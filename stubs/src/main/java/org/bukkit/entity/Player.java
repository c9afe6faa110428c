// Stand-in for the Bukkit API's Player, not the real one. As on the real server for a node that no
// plug-in declares, an op holds every permission node and others none.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final boolean op;
	public String displayName;
	/**
	 * A random UUID per join; Bukkit keeps one UUID per player.
	 */
	private final UUID uuid = UUID.randomUUID();
	
	public Player(Server server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
		displayName = name;
	}
	
	public boolean hasPermission(String node) {
		return op;
	}
	
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	
	public String getName() {
		return name;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public Server getServer() {
		return server;
	}
	
	public UUID getUniqueId() {
		return uuid;
	}
	
	/** Shows the menu as its title and a line a slot. */
	public void openInventory(Inventory inv) {
		sendMessage("menu " + inv.title);
		for(int i = 0; i < inv.getSize(); i++) sendMessage(i + ": " + inv.items[i]);
	}
}
