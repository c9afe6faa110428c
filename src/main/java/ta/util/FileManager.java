/*
 * Keeps data.yml and its loaded YAML in static fields that setup fills during enable; both stay
 * null until setup has run.
 */
package ta.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ta.main.PrankingAdmin;

public class FileManager {
	
	public static File file; // data.yml
	public static FileConfiguration cfg; // its contents: last target of each player
	
	public static void setup(PrankingAdmin plugin) {
		file = new File(plugin.getDataFolder(), "data.yml");
		if(!file.exists()) {
			try {
				// Needs the data folder to exist, which saveDefaultConfig in onEnable makes first;
				// on failure the error is only logged and loading still goes ahead.
				file.createNewFile();
			} catch (IOException e) {
				Methods.sendConsoleMessage(Values.prefix + " §cAn error occurred when creating data.yml. " + Values.fix);
				e.printStackTrace();
			}
		}
		cfg = YamlConfiguration.loadConfiguration(file);
	}
}
