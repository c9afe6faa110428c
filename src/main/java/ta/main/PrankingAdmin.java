/*
 * Starts the plug-in: writes config.yml, loads data.yml, then hands /prank and /prankingadmin to
 * their executors, so the data file is set up before any command can run.
 */
package ta.main;

import org.bukkit.plugin.java.JavaPlugin;

import ta.commands.CommandPrank;
import ta.commands.CommandPrankingAdmin;
import ta.util.FileManager;

public class PrankingAdmin extends JavaPlugin {
	
	@Override
	public void onEnable() {
		saveDefaultConfig(); // config.yml, if missing
		FileManager.setup(this); // data.yml
		getCommand("prank").setExecutor(new CommandPrank(this));
		getCommand("prankingadmin").setExecutor(new CommandPrankingAdmin(this));
	}
}
