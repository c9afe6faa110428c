// Stand-in for the Bukkit API's Bukkit, not the real one.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server; // the running stand-in server
	
	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches a name prefix.
		return server.players.get(name);
	}
	
	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
