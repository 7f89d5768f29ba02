/*
 * Checks the op's setup commands and where they store places: the lobby, player spawns, generator
 * and escape block places, pallets, and builder mode. It also checks that config.yml and
 * locations.yml carry a place and a default over into a second run in the same folder. Its `play`
 * and `after` helpers also serve LobbyTest and ProtectionTest. `setup` returns both the output and
 * the saved locations.yml.
 */
package main.Package;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class SetupTest {

	/** The output after the ready map (whose first join, before /setlobby, throws), with no exception in it. */
	static String play(String... lines) throws Exception {
		String out = Server.play(lines);
		// Cuts at the first echoed setblock line, so the ready map's earlier output stays out of
		// the exception check. If there is no such echo, `indexOf` returns -1 and `substring`
		// throws.
		out = out.substring(out.indexOf("> setblock"));
		assertFalse(out.contains("Exception"), out);
		return out;
	}

	/** What was printed after the input line, up to the next input line. */
	static String after(String out, String line) {
		// Skips the echo, "> " + line + "\n", which is the line's length plus 3 characters. The
		// (?m) split then stops at the next line that starts with "> " or "[server] stopped". For
		// example, "> join A\n[broadcast] [+]A\n> look A..." gives "[broadcast] [+]A\n". A line
		// that printed nothing gives "".
		String s = out.substring(out.indexOf("> " + line + "\n") + line.length() + 3);
		return s.split("(?m)^(> |\\[server\\] stopped)", 2)[0];
	}

	/** The op A types the lines after the ready map: the output and locations.yml. */
	static String[] setup(String... lines) throws Exception {
		Path dir = Server.folder(1);
		// `Server.run` waits for the process to end, so locations.yml has been written before it
		// is read on the next line.
		String out = Server.run(dir, Server.MAP + "join A\nop A\n" + String.join("\n", lines));
		return new String[] {out, Files.readString(dir.resolve("plugins/DBM/locations.yml"))};
	}

	// job 1
	@Test
	void setlobbyTakesLaterJoinersThere() throws Exception {
		// /setlobby with an extra argument only prints its usage and keeps the first place, so B
		// arrives at 3.5 65 -2.5.
		String out = play("join A", "op A", "A moveto 3.5 65 -2.5", "A /setlobby", "A moveto 9 64 9", "A /setlobby x", "join B", "look B");
		assertEquals("[A] [DBM] Du hast die Lobby gesetzt!\n", after(out, "A /setlobby"));
		assertEquals("[A] [DBM] /Setlobby\n", after(out, "A /setlobby x"));
		assertTrue(after(out, "look B").contains(" at 3.5 65.0 -2.5 "), out);
	}

	// job 2
	@Test
	void setplayerstartStoresRoundSpawns() throws Exception {
		// Spawns 1 to 4 are all set at one place, so K and S both start there. The values 5 and 0
		// fall outside 1 to 4 and print only the usage.
		String out = play("join A", "op A", "A moveto 3.5 64 7.5", "A /setplayerstart 1", "A /setplayerstart 2", "A /setplayerstart 3",
				"A /setplayerstart 4", "A /setplayerstart 5", "A /setplayerstart 0", "quit A", Server.round("K", "S"), "look K", "look S");
		assertEquals("[A] [DBM] You have set player spawn [4].\n", after(out, "A /setplayerstart 4"));
		assertEquals("[A] /setplayerstart [1-4]\n", after(out, "A /setplayerstart 5"));
		assertEquals("[A] /setplayerstart [1-4]\n", after(out, "A /setplayerstart 0"));
		assertTrue(after(out, "look K").contains(" at 3.5 64.0 7.5 ") && after(out, "look S").contains(" at 3.5 64.0 7.5 "), out);
	}

	// job 3
	@Test
	void setgenStoresGeneratorBlockPlace() throws Exception {
		// The stored place is the block's corner: 50.7 64 2.3 becomes 50.0;64.0;2.0. Generator 11
		// is outside 1 to 10 and is not stored.
		String[] r = setup("A moveto 50.7 64 2.3", "A /setgen 3", "A /setgen 11");
		assertTrue(r[0].contains("> A /setgen 3\n[A] [DBM] You placed the Generator Spawn Location3 .\n> A /setgen 11\n[A] [DBM] /setgen [1-10]\n"), r[0]);
		assertTrue(r[1].contains("Generator3: world;50.0;64.0;2.0;") && !r[1].contains("Generator11"), r[1]);
	}

	// job 4
	@Test
	void setescapelocStoresEscapeBlockPlace() throws Exception {
		// The coordinates are floored, not truncated: -3.2 becomes -4.0 and 21.6 becomes 21.0.
		// Escape block 5 is outside 1 to 4.
		String[] r = setup("A moveto 21.6 64 -3.2", "A /setescapeloc 2", "A /setescapeloc 5");
		assertTrue(r[0].contains("> A /setescapeloc 2\n[A] [DBM] You placed the Escapeblock Spawn Location2 .\n> A /setescapeloc 5\n[A] [DBM] /setescapeloc [1-4]\n"), r[0]);
		assertTrue(r[1].contains("Escapeblock2: world;21.0;64.0;-4.0;") && !r[1].contains("Escapeblock5"), r[1]);
	}

	// job 5
	@Test
	void testCommandStoresNextPalletAndTellsCount() throws Exception {
		// Each /test stores the next pallet and prints its index before moving on: the first
		// prints 0 and saves Pallet0, the second prints 1. The place 4.2 4.7 becomes 4.0;4.0.
		String[] r = setup("A moveto 4.2 64 4.7", "A /test", "A /test");
		assertTrue(r[0].contains("> A /test\n[A] 0\n> A /test\n[A] 1\n"), r[0]);
		assertTrue(r[1].contains("Pallet0: world;4.0;64.0;4.0;") && r[1].contains("Pallet1: "), r[1]);
	}

	// job 6
	@Test
	void builderToggleLetsOpsBuildInTheLobby() throws Exception {
		// The op A in builder mode may place and break in the lobby, and then takes the team
		// menu's banner as an item. The non-op B gets no reply to /builder and stays blocked.
		// After A turns builder mode off, breaking is refused again.
		String out = play("join A", "join B", "op A", "A /builder", "A place 2 64 2 STONE", "block 2 64 2", "A break 8 64 8", "block 8 64 8", "A use 0", "A click 5",
				"B /builder", "B place 3 64 3 STONE", "A /builder", "A break 5 63 5");
		assertEquals("[A] [DBM] Builder-Mode on.\n", after(out, "A /builder"));
		assertEquals("block 2 64 2 STONE\n", after(out, "block 2 64 2"));
		assertEquals("block 8 64 8 AIR\n", after(out, "block 8 64 8"));
		assertEquals("A took GREEN_BANNER\n", after(out, "A click 5"));
		assertEquals("", after(out, "B /builder"));
		assertEquals("cancelled BlockPlaceEvent\n", after(out, "B place 3 64 3 STONE"));
		assertTrue(out.contains("> A /builder\n[A] [DBM] Builder-Mode off.\n> A break 5 63 5\ncancelled BlockBreakEvent\n"), out);
	}

	// job 7
	@Test
	void pigHealthDefaultsTo100AndPlacesSurviveARestart() throws Exception {
		// This folder is not made by `Server.folder`, so no config.yml is given in advance. The
		// first run writes PigHealth: 100 and saves the lobby place. The second run, with no map
		// script, still sends X to that place, spawns four pigs at 100 health and places two
		// escape blocks.
		Path dir = Files.createTempDirectory("dbm");
		Server.run(dir, Server.MAP + "join A\nop A\nA moveto 2.5 64 3.5\nA /setlobby");
		assertTrue(Files.readString(dir.resolve("plugins/DBM/config.yml")).contains("PigHealth: 100"));
		String out = Server.run(dir, "join X\nlook X\nquit X\n" + Server.round("K", "S") + "entities\nblock 20 64 1\nblock 20 64 2\nblock 20 64 3\nblock 20 64 4");
		assertFalse(out.contains("Exception"), out);
		assertTrue(after(out, "look X").contains(" at 2.5 64.0 3.5 "), out);
		assertEquals(4, out.split("PIG \"Generator\" at (3[1-9]|40)\\.0 64\\.0 0\\.0 health 100\\.0\n").length - 1, out);
		assertEquals(2, out.split("ANCIENT_DEBRIS").length - 1, out);
		assertTrue(out.contains("PLAYER K at 0.5 64.0 10.5 ") && out.contains("PLAYER S at 0.5 64.0 10.5 "), out);
	}

}
