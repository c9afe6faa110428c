/*
 * Handles the player-only prank command by checking a permission node and a target read from the
 * plugin config, then opening a 27-slot chest menu of prank items for that target. Every refusal
 * (console sender, no permission, no argument, offline target, self as target) ends in a message
 * instead. Most of the message text comes from config keys, with %player% replaced by a name.
 * Opening the menu also records the chosen target's name under the executor's UUID and saves the
 * data file, so the last target per player persists across calls.
 */
package ta.commands;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import ta.main.PrankingAdmin;
import ta.util.FileManager;
import ta.util.ItemBuilder;
import ta.util.Methods;
import ta.util.Values;

public class CommandPrank implements CommandExecutor {
	
	/**
	 * Shared plugin instance, used only to read the live config on each command.
	 */
	public PrankingAdmin plugin;
	
	public CommandPrank(PrankingAdmin plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission(plugin.getConfig().getString("permissions.command_prank"))) {
				// Any non-empty argument array passes; only args[0] is used as the target name and
				// further arguments are ignored.
				if(!isKnownArg(args)) { // unknown arg(s)
					sendWrongArgsText(p, args);
				} else { // command successfully executed
					// Bukkit.getPlayer returns null when no online player matches, which the
					// branch below turns into the not-online message.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) { // the target that was given is online
						// Compares object identity, so the executor naming themselves is rejected
						// with the invalid-target message.
						if(target != p) { // command executor is not the target
							openPrankInv(p, target);
						} else { // the target that was given wasn't a valid target
							p.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prank_invalidtarget").replace("%player%", p.getName())));
						}
					} else { // the target that was given is not online
						// The raw typed name is echoed back, since no Player object exists for it.
						p.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prank_playernotonline").replace("%player%", args[0])));
					}
				}
			} else { // no permission
				p.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prank_nopermission")));
			}
		} else { // console cannot use the command
			sender.sendMessage(Methods.colorize(plugin.getConfig().getString("messages.command_prank_console")));
		}
		// Always true, so Bukkit never prints the command's usage line; every failure is reported
		// by the messages above.
		return true;
	}
	
	private boolean isKnownArg(String[] args) {
		if(args.length >= 1) return true;
		else return false;
	}
	
	/**
	 * Only reached with an empty array, so the text always says a target is missing rather than
	 * echoing arguments.
	 */
	private void sendWrongArgsText(Player p, String[] args) { // argument(s) not recognized
		p.sendMessage(Values.line);
		p.sendMessage("§8» §cError: Unknown sequence: §a/prank");
		p.sendMessage("§7You have to specify a target!");
		p.sendMessage(Values.line);
	}
	
	public void openPrankInv(Player p, Player target) { // prank inventory creation and item settings
		// "%.32s" cuts the whole title, colour codes included, to 32 characters: "§4Troll " takes
		// 8, leaving 24 for the display name, and any formatting inside that name also uses up the
		// limit.
		Inventory prankInv = p.getServer().createInventory(null, 27, String.format("%.32s", "§4Troll " + target.getDisplayName())); // legacy servers take 32 characters at most
		
		ItemStack filler = new ItemBuilder(Material.STAINED_GLASS_PANE).setDyeColor(DyeColor.BLACK).setName(" ").toItemStack(); // filler
		ItemStack troll_01_rocket = new ItemBuilder(Material.FIREWORK).setName("§cSkyrocket").setLore("§8» §7Send him to the moon!").toItemStack(); // rocket
		ItemStack troll_02_fakeop = new ItemBuilder(Material.NAME_TAG).setName("§cFake Op").setLore("§8» §7Send him a fake Op message!").toItemStack(); // fake op
		ItemStack troll_03_fakedeop = new ItemBuilder(Material.NAME_TAG).setName("§cFake De-Op").setLore("§8» §7Send him a fake De-Op message!").toItemStack(); // fake deop
		ItemStack troll_04_fakeban = new ItemBuilder(Material.LEATHER_BOOTS).setName("§cFake Ban").setLore("§8» §7Send him a fake ban message!").toItemStack(); // fake ban
		ItemStack troll_05_freeze = new ItemBuilder(Material.ICE).setName("§cFreeze").setLore("§8» §7Make him unable to move!").toItemStack(); // freeze
		ItemStack troll_06_explode = new ItemBuilder(Material.TNT).setName("§cExplode").setLore("§8» §7Make him explode!").toItemStack(); // explosion
		ItemStack troll_07_lightning = new ItemBuilder(Material.NETHER_STAR).setName("§cShock").setLore("§8» §7Summon a lightning at him!").toItemStack(); // lightning
		ItemStack troll_08_burn = new ItemBuilder(Material.FLINT_AND_STEEL).setName("§cBurn").setLore("§8» §7Set him on fire!").toItemStack(); // burn
		ItemStack troll_09_blind = new ItemBuilder(Material.POTION).setName("§cBlind").setLore("§8» §7Make him think he lost his glasses!").toItemStack(); // blindness
		ItemStack troll_10_demoscreen = new ItemBuilder(Material.PAPER).setName("§cDemo Screen").setLore("§8» §7Let him think that he is playing the demo version!").toItemStack(); // demo screen
		ItemStack troll_11_crash = new ItemBuilder(Material.BRICK).setName("§cCrash").setLore("§8» §7Make his Minecraft crash!").toItemStack(); // crash
		ItemStack troll_12_invclose = new ItemBuilder(Material.BARRIER).setName("§cForce Inventory Close").setLore("§8» §7Make him unable to open any menu/inventory!").toItemStack(); // close inventory
		ItemStack troll_13_blackscreen = new ItemBuilder(Material.WOOL).setDyeColor(DyeColor.BLACK).setName("§cBlackscreen").setLore("§8» §7Send him a blackscreen!").toItemStack(); // blackscreen
		ItemStack troll_14_endscreen = new ItemBuilder(Material.ENDER_PEARL).setName("§cEndscreen").setLore("§8» §7Send him an endscreen!").toItemStack(); // endscreen
		
		// Every slot gets the filler first; slots 0 to 13 are then overwritten, so 14 to 26 stay
		// filler.
		for(int i = 0; i < prankInv.getSize(); i++) { // filling with filler
			prankInv.setItem(i, filler);
		}
		
		// Slots 0–13 hold the fourteen prank items in fixed order, so code that reacts to clicks
		// by slot or item would have to match this layout.
		prankInv.setItem(0, troll_01_rocket); // rocket
		prankInv.setItem(1, troll_02_fakeop); // fake op
		prankInv.setItem(2, troll_03_fakedeop); // fake deop
		prankInv.setItem(3, troll_04_fakeban); // fake ban
		prankInv.setItem(4, troll_05_freeze); // freeze
		prankInv.setItem(5, troll_06_explode); // explosion
		prankInv.setItem(6, troll_07_lightning); // lightning
		prankInv.setItem(7, troll_08_burn); // burn
		prankInv.setItem(8, troll_09_blind); // blindness
		prankInv.setItem(9, troll_10_demoscreen); // demo screen
		prankInv.setItem(10, troll_11_crash); // crash
		prankInv.setItem(11, troll_12_invclose); // close inventory
		prankInv.setItem(12, troll_13_blackscreen); // blackscreen
		prankInv.setItem(13, troll_14_endscreen); // endscreen
		
		p.openInventory(prankInv);
		
		// One entry per executor keyed by UUID string; a later /prank by the same player replaces
		// the stored target name.
		FileManager.cfg.set(p.getUniqueId().toString(), target.getName()); // writing last target of the player into file
		// Saving happens after the menu is already open, so a failed write is only logged to the
		// console and the player still sees the menu.
		try {
			FileManager.cfg.save(FileManager.file);
		} catch (IOException e) {
			Methods.sendConsoleMessage(Values.prefix + " §cAn error occurred when refreshing data.yml. " + Values.fix);
			e.printStackTrace();
		}
	}
}
