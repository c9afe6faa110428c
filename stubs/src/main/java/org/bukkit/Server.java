// Stand-in for the Minecraft server, not the real one: it loads plugins/*.jar, the players named on its
// command line join (+Name as op), and each input line "<player or console> /<command> [args]" runs.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>(); // by name and alias
	public final CommandSender console = message -> System.out.println("[console] " + message);
	
	public Server() {
		Bukkit.server = this;
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for(String name : args) server.join(name.replace("+", ""), name.startsWith("+"));
		File plugins = new File("plugins");
		plugins.mkdirs();
		for(File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) {
			JavaPlugin.load(server, new URLClassLoader(new URL[] { jar.toURI().toURL() }));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;) server.dispatch(line);
	}
	
	public Player join(String name, boolean op) {
		Player p = new Player(this, name, op);
		players.put(name, p);
		return p;
	}
	
	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
		String label = words.length > 1 ? words[1].replaceFirst("^/", "").toLowerCase() : "";
		if(sender == null || !commands.containsKey(label)) System.out.println("Unknown player or command: " + line);
		else commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
	}
	
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// This stub checks only the title length; unlike Bukkit, it does not reject a size that is
		// not a multiple of 9.
		if(title.length() > 32) throw new IllegalArgumentException("Title over 32 characters"); // as 1.8
		return new Inventory(title, size);
	}
}
