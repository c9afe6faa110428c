package ta.util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Methods {
	
	private static final int CHAT_WIDTH = 53; // characters in a chat line, at a plain width each
	
	public static String colorize(String text) { // & colour codes into § ones
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	public static void sendConsoleMessage(String message) {
		Bukkit.getConsoleSender().sendMessage(message);
	}
	
	public static void sendCenteredMessage(Player p, String message) {
		int visible = message.replaceAll("§.", "").length(); // colour codes don't show
		StringBuilder pad = new StringBuilder();
		// E.g. 36 shown characters: (53 - 36) / 2 = 8 spaces; 53 or more give none.
		for(int i = 0; i < (CHAT_WIDTH - visible) / 2; i++) pad.append(' '); // half the free room before the text
		p.sendMessage(pad + message);
	}
}
