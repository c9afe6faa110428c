/*
 * Handles the player-only admin command with three subcommands: help, copyconfig and reload. After
 * the config-defined permission check, isKnownArg lets through only a single recognised word, so
 * the dispatch chain in onCommand always matches one branch. Any other input goes to
 * sendWrongArgsText, which shows help when no arguments are given and otherwise echoes the unknown
 * sequence.
 */
package ta.commands;

import com.google.common.io.Files;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ta.main.PrankingAdmin;
import ta.util.Methods;
import ta.util.Values;

public class CommandPrankingAdmin implements CommandExecutor {
	
	public PrankingAdmin plugin;
	
	public CommandPrankingAdmin(PrankingAdmin plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// As in /prank, the permission node comes from config.
			if(p.hasPermission(plugin.getConfig().getString("permissions.command_prankingadmin"))) {
				
				if(!isKnownArg(args)) { // unknown arg(s)
					sendWrongArgsText(p, args);
				} else { // command successfully executed
					if(args[0].equalsIgnoreCase("help")) {
						performHelp(p);
					} else if(args[0].equalsIgnoreCase("copyconfig")) {
						performCopyConfig(p);
					} else if(args[0].equalsIgnoreCase("reload")) {
						performReload(p);
					}
				}
			} else { // no permission
				p.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prankingadmin_nopermission")));
			}
		} else { // console cannot use the command
			sender.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prankingadmin_console")));
		}
		return true;
	}
	
	private boolean isKnownArg(String[] args) {
		// Needs exactly one argument, compared case-insensitively; "/prankingadmin reload now" has
		// two and is rejected.
		if(args.length == 1 && (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("copyconfig") || args[0].equalsIgnoreCase("reload"))) return true;
		else return false;
	}
	
	private void sendWrongArgsText(Player p, String[] args) { // argument(s) not recognized
		// A bare "/prankingadmin" is treated as a help request rather than an error.
		if(args.length != 0) {
			StringBuilder str = new StringBuilder();
			for(int i = 0; i < args.length; i++) {
				// Each argument gets a trailing space that trim() strips at the end, so "foo bar"
				// is echoed as "/prankingadmin foo bar".
				str.append(args[i] + " ");
			}
			p.sendMessage(Values.line);
			p.sendMessage("§8» §cError: Unknown sequence: §a/prankingadmin " + str.toString().trim());
			p.sendMessage("§7If you need help, please enter: §b/prankingadmin help");
			p.sendMessage(Values.line);
			return;
		} else performHelp(p);
	}
	
	private void performHelp(Player p) {
		p.sendMessage(Values.line);
		Methods.sendCenteredMessage(p, "§cPrankingAdmin §8[§aVersion §e" + plugin.getDescription().getVersion() + "§8] §8- §6Help Page");
		Methods.sendCenteredMessage(p, "§7§oReport bugs to the developer please.");
		p.sendMessage("");
		Methods.sendCenteredMessage(p, "§8- §a/pa help §8» §7Shows you the help page");
		Methods.sendCenteredMessage(p, "§8- §a/pa reload §8» §7Reloads the plugin's config.yml");
		Methods.sendCenteredMessage(p, "§8- §a/pa copyconfig §8» §7Makes a copy of the plugin's config.yml");
		p.sendMessage(Values.line);
	}
	
	private void performCopyConfig(Player p) {
		// Both paths are relative to the server's working directory, not resolved through the
		// plugin's data folder.
		File oldcfg = new File("plugins/PrankingAdmin/config.yml");
		File newcfg = new File("plugins/PrankingAdmin/config_copy.yml");
		if(oldcfg.exists()) {
			// An existing copy is never overwritten; the player must delete it first.
			if(!newcfg.exists()) {
				try {
					Files.copy(oldcfg, newcfg);
					p.sendMessage(Values.line);
					p.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prankingadmin_copyconfig")));
					p.sendMessage(Values.line);
				} catch(Exception e) {
					Methods.sendConsoleMessage(Values.prefix + " §cAn error occurred when copying config.yml to config_copy.yml. " + Values.fix);
					e.printStackTrace();
				}
			} else {
				p.sendMessage(Values.line);
				p.sendMessage("§8» §cError: The file §aconfig_copy.yml §cdoes already exist!");
				p.sendMessage("§7Try deleting your old §aconfig_copy.yml §7and reuse this command.");
				p.sendMessage(Values.line);
			}
		} else {
			p.sendMessage(Values.line);
			p.sendMessage("§8» §cError: The file §aconfig.yml §cdoes not exist!");
			p.sendMessage("§7Try reloading your server and reuse this command.");
			p.sendMessage(Values.line);
		}
	}
	
	private void performReload(Player p) {
		try {
			// Reloads config.yml from disk first, so the confirmation text below is read from the
			// newly loaded file.
			plugin.reloadConfig();
			p.sendMessage(Values.line);
			p.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prankingadmin_reload")));
			p.sendMessage(Values.line);
		} catch(Exception e) {
			Methods.sendConsoleMessage(Values.prefix + " §cAn error occurred when reloading the plugin. " + Values.fix);
			e.printStackTrace();
		}
	}
}
