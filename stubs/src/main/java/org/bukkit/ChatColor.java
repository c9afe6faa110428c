// Stand-in for the Bukkit API's ChatColor, not the real one.
package org.bukkit;

public final class ChatColor {
	/** Turns altChar followed by a colour or format code into the § code. */
	public static String translateAlternateColorCodes(char altChar, String text) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
