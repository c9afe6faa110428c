// Stand-in for the Bukkit API's JavaPlugin, not the real one, with the stand-in server's plug-in loading.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	
	/** Loads the plug-in whose plugin.yml the loader holds, with the data folder plugins/<name>. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(Server server, ClassLoader loader) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		Map<String, Object> yml = description.yml;
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		// A plugin.yml without commands fails here with a NullPointerException, whereas Bukkit
		// loads it.
		for(Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet()) {
			Map<String, Object> command = c.getValue();
			PluginCommand cmd = new PluginCommand((String) command.getOrDefault("usage", "/" + c.getKey()));
			server.commands.put(c.getKey(), cmd);
			for(String alias : (List<String>) command.getOrDefault("aliases", Collections.emptyList())) server.commands.put(alias, cmd);
		}
		plugin.onEnable();
		return plugin;
	}
	
	public void onEnable() {
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	public PluginCommand getCommand(String name) {
		return server.commands.get(name);
	}
	
	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}
	
	public void reloadConfig() {
		// Bukkit also applies the jar's config.yml as defaults, but this stub reads only the file
		// in the data folder.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}
	
	/** Writes the config.yml that the plug-in's jar holds into the data folder, unless one is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
