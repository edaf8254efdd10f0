/*
 * Feeds scripted lines to the stub server and compares everything it prints with expected chat,
 * kick and position output for the three commands, their aliases and permission refusals. Each
 * script line starts with a sender name followed by a command or a move, and a join line adds a
 * player with the permissions listed after the name.
 */
package org.bitbucket.SOLVOZA.RageMe;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Test;

public class CoreTest {
	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		new Server().run(new Scanner(lines));
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void enableAndDisable() throws Exception {
		Server server = new Server();
		// Constructing the server enables the plugin, which registers these four permissions. The
		// empty set after run shows that onDisable, called once input ends, removed them all.
		assertEquals("[rm.*, rm.freeze, rm.ragefreeze, rm.ragequit]", server.getPluginManager().permissions.toString());
		server.run(new Scanner(""));
		assertEquals("[]", server.getPluginManager().permissions.toString());
	}

	@Test
	public void ragequit() throws Exception {
		assertEquals("a: Too many arguments!\na kicked: You have kicked yourself!\n", run("join a rm.ragequit\na /rq b\na /ragequit"));
	}

	@Test
	public void ragefreeze() throws Exception {
		assertEquals("a: You Have Been Frozen!\na stands at 0 0 0\na: You Have Been Unfrozen!\na stands at 1 2 3\na: Usage: /RageFreeze\n",
				run("join a rm.ragefreeze\na /rf\na move 1 2 3\na /RageFreeze\na move 1 2 3\na /rf b"));
	}

	@Test
	public void freeze() throws Exception {
		// The console has null permissions and so passes every check, and "B" still finds player b
		// because the player map ignores case.
		assertEquals("a: Usage: /freeze <player>\na: Player b Has Been Frozen!\nb: You Have Been Frozen!\nb stands at 0 0 0\nconsole: Player b Has Been Unfrozen!\n"
				+ "b: You Have Been Unfrozen!\nb stands at 1 2 3\na: Usage: /freeze <player>\na: Could not find player c!\n",
				run("join a rm.freeze\njoin b\na /fz\na /fz b\nb move 1 2 3\nconsole /freeze B\nb move 1 2 3\na /fz b a\na /fz c"));
	}

	@Test
	public void permissions() throws Exception {
		String refused = "a: You do not have permission to do this command!\n";
		assertEquals(refused + refused + refused + "b kicked: You have kicked yourself!\n",
				run("join a\njoin b rm.*\na /rq\na /rf\na /fz b\nb /rq"));
	}
}
