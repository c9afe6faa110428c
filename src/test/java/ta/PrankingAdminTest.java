/*
 * JUnit tests that load the PrankingAdmin plug-in on a fresh Server with the op player Alice and
 * the non-op Bob, run command lines through it, and check the chat lines and the files in
 * plugins/PrankingAdmin. Before each test, start empties the data folder so that saveDefaultConfig
 * and FileManager write fresh files. Every sender prints its messages to System.out, which run
 * captures for one dispatch and splits into lines.
 */
package ta;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import com.google.common.io.Files;

public class PrankingAdminTest {
	private final File folder = new File("plugins/PrankingAdmin"); // in the scratch server folder
	private Server server;
	private Player alice;
	
	@Before
	public void start() throws Exception {
		// Deletes the files one level deep, so each test starts with a newly written config.yml
		// and an empty data.yml.
		if(folder.exists()) for(File f : folder.listFiles()) f.delete();
		server = new Server();
		// Alice is op and so holds every permission node; Bob holds none.
		alice = server.join("Alice", true);
		server.join("Bob", false);
		// Reads plugin.yml from the test classpath, registers its commands and aliases, then calls
		// onEnable, so files and commands exist once start returns.
		JavaPlugin.load(server, getClass().getClassLoader());
	}
	
	private String[] run(String line) throws Exception { // the lines that the senders were sent
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.dispatch(line);
		System.setOut(old);
		// Output with no lines gives a single empty string, which the tests compare against "".
		return out.toString("UTF-8").split("\n");
	}
	
	private String read(String name) throws Exception {
		return Files.asCharSource(new File(folder, name), UTF_8).read();
	}
	
	@Test
	public void startWritesFilesAndRegistersCommands() throws Exception {
		// The last assertion shows that /pa is an alias of /prankingadmin.
		assertTrue(new File(folder, "config.yml").exists() && new File(folder, "data.yml").exists());
		assertEquals("[console] §cOnly players can use /prank!", String.join("|", run("console /prank Bob")));
		assertEquals("[console] §cOnly players can use /prankingadmin!", String.join("|", run("console /prankingadmin")));
		assertEquals("[console] §cOnly players can use /prankingadmin!", String.join("|", run("console /pa")));
	}
	
	@Test
	public void prankOpensMenuAndRecordsTarget() throws Exception {
		// Bob is online and Alice has permission, so the menu opens: the title line comes first,
		// then one line per slot.
		String[] out = run("Alice /prank Bob");
		assertEquals(28, out.length); // the title and 27 slots, no usage line
		assertEquals("[Alice] menu §4Troll Bob", out[0]);
		assertEquals("[Alice] 0: FIREWORK:0 §cSkyrocket [§8» §7Send him to the moon!]", out[1]);
		assertEquals("[Alice] 12: WOOL:15 §cBlackscreen [§8» §7Send him a blackscreen!]", out[13]);
		assertEquals("[Alice] 13: ENDER_PEARL:0 §cEndscreen [§8» §7Send him an endscreen!]", out[14]);
		// Slots 14 to 26 are black panes with a one-space name and no lore; out is shifted by one
		// because of the title line.
		for(int i = 14; i < 27; i++) assertEquals("[Alice] " + i + ": STAINED_GLASS_PANE:15   null", out[i + 1]);
		// The target is stored under Alice's UUID, and reading the file shows it was saved to
		// disk, not only kept in memory.
		assertTrue(read("data.yml").contains(alice.getUniqueId() + ": Bob"));
		server.players.get("Bob").displayName = "§6[Moderator] §bBobTheBuilder"; // over 32 in the title
		// The title is cut to 32 characters because createInventory rejects longer ones: "§4Troll
		// " is 8 characters, plus the first 24 of the display name.
		assertEquals("[Alice] menu §4Troll §6[Moderator] §bBobTheBu", run("Alice /prank Bob")[0]);
	}
	
	@Test
	public void prankErrors() throws Exception {
		// Only the second output line is checked: with no argument it names the bare command.
		assertEquals("[Alice] §8» §cError: Unknown sequence: §a/prank", run("Alice /prank")[1]);
		assertEquals("[Alice] §cThe player §aNobody §cis not online!", String.join("|", run("Alice /prank Nobody")));
		assertEquals("[Alice] §cYou cannot prank yourself, Alice!", String.join("|", run("Alice /prank Alice")));
		assertEquals("[Bob] §cYou do not have permission to use /prank!", String.join("|", run("Bob /prank Alice")));
		// None of the refused calls writes a target, so data.yml stays empty.
		assertEquals("", read("data.yml"));
	}
	
	@Test
	public void help() throws Exception {
		String[] out = run("Alice /pa help");
		assertEquals(8, out.length);
		assertTrue(out[1].endsWith(" §cPrankingAdmin §8[§aVersion §e1.0§8] §8- §6Help Page"));
		// sendCenteredMessage pads with (53 - 37) / 2 = 8 spaces, after the space that follows the
		// sender name.
		assertEquals("[Alice]         §7§oReport bugs to the developer please.", out[2]); // 37 of 53 characters shown
		// With no argument, /prankingadmin shows the same help as /pa help.
		assertEquals(String.join("|", out), String.join("|", run("Alice /prankingadmin")));
	}
	
	@Test
	public void reloadShowsEditedMessage() throws Exception {
		// Editing config.yml on disk before /pa reload changes the reply, so reload rereads the
		// file.
		Files.asCharSink(new File(folder, "config.yml"), UTF_8).write(read("config.yml").replace("config.yml was reloaded.", "Reloaded!"));
		assertEquals("[Alice] §aReloaded!", run("Alice /pa reload")[1]);
	}
	
	@Test
	public void copyConfig() throws Exception {
		assertEquals("[Alice] §aconfig.yml was copied to config_copy.yml.", run("Alice /pa copyconfig")[1]);
		assertEquals(read("config.yml"), read("config_copy.yml"));
	}
	
	@Test
	public void prankingAdminErrors() throws Exception {
		// An existing config_copy.yml is never overwritten: the empty file stays empty after the
		// refused copy.
		Files.touch(new File(folder, "config_copy.yml"));
		assertEquals("[Alice] §8» §cError: The file §aconfig_copy.yml §cdoes already exist!", run("Alice /pa copyconfig")[1]);
		assertEquals("", read("config_copy.yml"));
		// With config.yml gone, the copy reports the missing source instead.
		new File(folder, "config.yml").delete();
		assertEquals("[Alice] §8» §cError: The file §aconfig.yml §cdoes not exist!", run("Alice /pa copyconfig")[1]);
		assertEquals("[Alice] §8» §cError: Unknown sequence: §a/prankingadmin foo bar", run("Alice /pa foo bar")[1]);
		// Bob is not op, so he is refused before help is shown.
		assertEquals("[Bob] §cYou do not have permission to use /prankingadmin!", String.join("|", run("Bob /pa help")));
	}
}
