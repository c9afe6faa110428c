// Stand-in for the Bukkit API's PluginCommand, not the real one.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage; // from plugin.yml
	private CommandExecutor executor;
	
	public PluginCommand(String usage) {
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	/** Runs the executor; when it returns false the sender gets the usage line, as on the real server. */
	public void execute(CommandSender sender, String label, String[] args) {
		// Usage is sent as is; Bukkit replaces <command> with the label.
		if(!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage);
	}
}
