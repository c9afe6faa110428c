/*
 * Shared chat strings with § colour codes for plug-in messages and console errors.
 */
package ta.util;

public class Values {
	
	public static final String line = "§8§m----------------------------------------"; // separator
	public static final String prefix = "§8[§cPrankingAdmin§8]";
	public static final String fix = "§7Please check the plugin's files and restart the server."; // follows a console error
}
