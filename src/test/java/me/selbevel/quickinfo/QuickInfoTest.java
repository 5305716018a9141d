/*
 * Tests the QuickInfo plugin end to end through the stub server. Each test starts a server over a
 * fresh plugins folder, sends slash commands as players holding chosen permissions, and compares
 * the exact colored lines every player received. The first test covers an info command by key, by
 * alias and without permission. The second rewrites the config file, reloads it and checks the
 * plugin's own replies.
 */
package me.selbevel.quickinfo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QuickInfoTest {

	/**
	 * JUnit gives each test a new empty folder and deletes it afterwards, so a config written by
	 * one test never reaches the other.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Prefix that the second test expects before each of the plugin's own replies; the config's
	 * prefix setting does not change it.
	 */
	private final String quickInfo = "\u00a73\u00a7lQ\u00a76\u00a7lI \u00a7f\u00a7l>> \u00a7r";

	@Test
	public void infoCommandAnswersByKeyOrAliasWithItsPermission() throws Exception {
		Server server = new Server(plugins.getRoot());
		// The constructor arguments are the only permissions a player has, so the stranger is
		// denied everything.
		Player player = new Player("quickinfo.rules"), stranger = new Player();
		server.dispatch(player, "/rules");
		// Upper-case alias: the expected output shows it answers the same as the key.
		server.dispatch(player, "/R");
		server.dispatch(stranger, "/rules");
		String rules = "\u00a76[Info] \u00a7r\u00a7aBe kind to each other.";
		assertEquals(asList(rules, rules), player.messages);
		assertEquals(asList("\u00a76[Info] \u00a7r\u00a7cYou do not have permission to do that!"), stranger.messages);
	}

	@Test
	public void reloadReadsTheEditedConfigWhoseKeyIsAlsoAnAlias() throws Exception {
		Server server = new Server(plugins.getRoot());
		// Files.write creates no parent folders, so this line needs the plugin's QuickInfo folder
		// to exist once the server has started; the empty prefix makes info messages arrive bare,
		// as "once".
		Files.write(new File(plugins.getRoot(), "QuickInfo/config.yml").toPath(), asList("prefix: ''", "commands: {rules: {permission: p, message: once, aliases: [rules]}, help: {}}"));
		Player admin = new Player("quickinfo.reload", "p"), stranger = new Player();
		server.dispatch(admin, "/quickinfo reload");
		server.dispatch(admin, "/rules");
		server.dispatch(admin, "/quickinfo");
		server.dispatch(stranger, "/quickinfo reload");
		// Expected order: two reload lines counting rules and the empty help entry, a single
		// "once" even though rules is both key and alias, then the usage error for /quickinfo
		// without arguments.
		assertEquals(asList(quickInfo + "\u00a7aConfiguration reloaded!", quickInfo + "\u00a7aFound 2 command(s).", "once", quickInfo + "\u00a7cInvalid arguments! Try /quickinfo <reload>"), admin.messages);
		assertEquals(asList(quickInfo + "\u00a7cYou do not have permission to do that!"), stranger.messages);
	}
}
