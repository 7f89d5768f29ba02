/*
 * Plays whole rounds through the console of a separate server process and checks the printed
 * lines. Each test builds an ordered script of console lines, and `game` puts a round of killer K
 * against survivors S and T in front of it. The round script covers the joins, the team picks,
 * /start and a 4-second wait. The output is then cut at echoed input lines ("> line") with `after`
 * and `between`, and `count` counts matches in it. Many checks are regexes with (?s), so `.` also
 * spans newlines. The wait lines set when each check happens: a result that is missing after one
 * wait but present after the next pins a timer between those two totals.
 */
package main.Package;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 13-22, 25, 26: a round from /start to its end, through the console. */
class GameTest {

	/** Runs the ready map, a round of K against S and T, then the lines; fails on an exception printed after /start. */
	static String game(String... lines) throws Exception {
		// `Server.round` ends its script with "wait 4\n", so the test's lines join on directly
		// with no extra separator.
		String out = Server.play(Server.round("K", "S", "T") + String.join("\n", lines));
		// Only the output after the echoed start is checked for exceptions. The ready map's own
		// earlier output, whose first join throws according to SetupTest, stays out of the check.
		assertFalse(after(out, "K /start").contains("Exception"), out);
		return out;
	}

	/** What was printed from the first echo of the line on. */
	static String after(String out, String line) {
		// The result keeps the echo itself, which is why tests can assert `startsWith("> S hit
		// #5\n...")`. The trailing "\n" keeps "wait 1" from matching "wait 19" or "wait 1470". If
		// the echo is absent, `indexOf` gives -1 and `substring` throws.
		return out.substring(out.indexOf("> " + line + "\n"));
	}

	/** What was printed from the first echo of one line to the echo of another. */
	static String between(String out, String from, String to) {
		// The `to` echo is searched only after the `from` echo, so an earlier line with the same
		// text is skipped. The result runs up to that echo but does not include it.
		String s = after(out, from);
		return s.substring(0, s.indexOf("> " + to + "\n"));
	}

	static int count(String out, String s) {
		// `s` is read as a regex. The limit -1 keeps trailing empty pieces, so a match at the very
		// end still counts: "a,b," split on "," gives three pieces, which is 2 matches.
		return out.split(s, -1).length - 1;
	}

	static String escape(String who) {
		// Right-clicks by `who` on the four places 20 64 1 to 20 64 4. The first test reads these
		// places, and two of them hold ANCIENT_DEBRIS. The leading "\n" lets the result be
		// appended directly after a previous line.
		return "\n" + who + " rightclick 20 64 1\n" + who + " rightclick 20 64 2\n" + who + " rightclick 20 64 3\n" + who + " rightclick 20 64 4";
	}

	@Test // job 13, 10
	void startCountsDownThenSetsUpTheRound() throws Exception {
		// K starts at 0.5 64 10.5. S is moved 34.5 blocks away and T 35.5 blocks away, so hearing
		// the ambient sound after "wait 3" places the aura's range between those two distances.
		String out = game("look K", "look S", "ping", "block 20 64 1", "block 20 64 2", "block 20 64 3", "block 20 64 4",
				"S moveto 0.5 64 45", "T moveto 0.5 64 46", "wait 3");
		assertTrue(out.matches("(?s).*starts in 3 seconds.*starts in 2 seconds.*starts in 1 second\\..*"
				+ "\\[S\\] \\[DBM\\] The survivors have to kill 4 pigs, befor they can escape!.*"), out);
		assertEquals(5, count(out, "spawned PIG"));
		assertEquals(2, count(out, "ANCIENT_DEBRIS"));
		// The killer's walk speed is 0.23 against the survivor's 0.2, and both stand on the same
		// spawn.
		assertTrue(out.contains("K mode=SURVIVAL health=20.0 food=20 walk=0.23 level=0 at 0.5 64.0 10.5"));
		assertTrue(out.contains("3=WOODEN_SWORD \"Sword\""));
		assertTrue(out.contains("S mode=SURVIVAL health=20.0 food=20 walk=0.2 level=0 at 0.5 64.0 10.5"));
		// While a round runs, the ping's motd changes from LOBBY to INGAME.
		assertTrue(out.contains("ping: motd=INGAME max=5"));
		assertTrue(out.contains("particle REDSTONE at 0.5 64.5 10.5 count 8 color 60,0,0"));
		String aura = after(out, "wait 3");
		assertTrue(aura.contains("sound ENTITY_ZOMBIE_VILLAGER_AMBIENT for S"), aura);
		assertFalse(aura.contains("AMBIENT for T"), aura);
	}

	@Test // job 14, 16, 20
	void killerHitsHalveThenDownAndCarryTheSurvivor() throws Exception {
		// The first hit halves S to 10 health with a speed effect, and the second leaves S downed
		// at 1 health with walk 0. By the time K hits T, K is carrying S. The refusal message
		// shows this, and so does S ending at K's new place, 5 64 6.
		String out = game("K hit S", "look S", "wait 1", "K hit S", "look S", "S hit #5", "K hit S", "K hit T", "K moveto 5 64 6", "look S");
		assertTrue(out.contains("S mode=SURVIVAL health=10.0 food=20 walk=0.2 level=0 at 0.5 64.0 10.5 team=dbmHideNames effects=[SPEED 1 x40]"));
		// After a hit, the injured survivor leaves red particles, 4 per emission.
		assertTrue(after(out, "wait 1").contains("count 4 color 200,0,0"));
		assertTrue(out.contains("S mode=SURVIVAL health=1.0 food=20 walk=0.0 level=0 at 0.5 64.0 10.5"));
		// While downed, S's hit on pig #5 only plays an anvil sound and kills no pig, as the next
		// assertion confirms.
		assertTrue(after(out, "S hit #5").matches("(?s)> S hit #5\nsound BLOCK_ANVIL_LAND for S\n.*> K hit S\nsound BLOCK_ANVIL_DESTROY for K\n.*"));
		assertFalse(out.contains("died PIG"));
		assertTrue(out.contains("[K] [DBM] Attacking someone else while carring is not possable."));
		assertTrue(out.contains("S mode=SURVIVAL health=1.0 food=20 walk=0.0 level=0 at 5.0 64.0 6.0"));
	}

	@Test // job 15
	void missesDelayTheKillersNextHitButCobwebsDoNot() throws Exception {
		// The left-click on the cobweb at 3 64 3 is not a miss. Only the click on air counts: it
		// gives K SLOW 0 for 80 ticks and a single anvil sound. The next hit on T is then refused,
		// and T keeps 20 health.
		String out = game("setblock 3 64 3 COBWEB", "K leftclick 3 64 3", "K hit S", "K leftclick", "look K", "K hit T", "look T");
		assertEquals(1, count(out, "sound BLOCK_ANVIL_LAND for K"));
		assertTrue(after(out, "K hit T").startsWith("> K hit T\nsound BLOCK_ANVIL_LAND for K"));
		assertTrue(out.contains("effects=[SLOW 0 x80]"));
		assertTrue(out.contains("T mode=SURVIVAL health=20.0"));
	}

	@Test // job 17, 14, 20, 25
	void hookingHangsTheSurvivorUntilDeathAndTheLastDiesAtOnce() throws Exception {
		// The hook is at 5 63 5. S is downed, carried and hooked. S then cannot hit a pig, and K
		// cannot hit S. K's try to hang T on the same hook is refused. S survives 65 seconds of
		// waiting with warnings at 30, 15 and 5 seconds, and dies within the next second. T, as
		// the last survivor, dies at once on the hook at 6 63 5, which ends the game for the
		// killer.
		String out = game("K hit S", "K hit S", "K moveto 5 64 6", "K rightclick 5 63 5", "look S", "S hit #5", "K hit S",
				"K hit T", "K hit T", "K rightclick 5 63 5", "wait 65", "wait 1", "K rightclick 6 63 5");
		assertTrue(out.contains("[broadcast] [DBM] The survivor S got hooked!"));
		assertTrue(out.contains("S mode=SURVIVAL health=1.0 food=20 walk=0.0 level=0 at 5.5 64.0 5.5 team=dbmHideNames effects=[SPEED 1 x40, GLOWING"));
		assertTrue(after(out, "S hit #5").matches("(?s)> S hit #5\nsound BLOCK_ANVIL_LAND for S\n.*> K hit S\nsound BLOCK_ANVIL_DESTROY for K\n.*"));
		assertTrue(out.contains("[K] [DBM] Someone else is on this hook!"));
		String hung = between(out, "wait 65", "wait 1");
		assertTrue(hung.matches("(?s).*\\[T\\] \\[DBM\\] The survivor S will die in 30 seconds\n.*S will die in 15 seconds\n.*S will die in 5 seconds\n.*"), hung);
		assertFalse(hung.contains("died"));
		assertTrue(after(out, "wait 1").contains("[T] [DBM] The survivor S died!"));
		String last = after(out, "K rightclick 6 63 5");
		assertTrue(last.contains("[K] [DBM] The survivor T died!\n"));
		assertTrue(last.contains("[K] [DBM] Game is over, the killer has won the game."));
	}

	@Test // job 18, 17
	void unhookingFreesTheSurvivorOnHalfLifeUntilTheThirdHook() throws Exception {
		// T's first click on the empty hook is refused. Unhooking puts S back at 10 health with no
		// GLOWING effect, and 66 seconds pass with no death warning. The third hanging kills S at
		// once. That is why only two "got hooked!" lines appear.
		String out = game("T rightclick 5 63 5", "K hit S", "K hit S", "K rightclick 5 63 5", "T rightclick 5 63 5", "look S", "wait 66", "K hit S",
				"K rightclick 5 63 5", "T rightclick 5 63 5", "K hit S", "K rightclick 5 63 5");
		assertTrue(out.contains("[T] [DBM] Nobody on this hook."));
		assertTrue(out.contains("[broadcast] [DBM] The survivor S got unhooked by T."));
		assertTrue(out.contains("S mode=SURVIVAL health=10.0 food=20 walk=0.2 level=0 at 5.5 64.0 5.5 team=dbmHideNames effects=[SPEED 1 x40] "));
		assertFalse(out.contains("will die"));
		assertTrue(after(out, "wait 66").contains("sound BLOCK_ANVIL_HIT for S"));
		assertEquals(2, count(out, "got hooked!\n"));
		assertTrue(out.substring(out.lastIndexOf("> K rightclick")).contains("[T] [DBM] The survivor S died on the hook."), out);
	}

	@Test // job 19, 20
	void healingRestoresFullHealthAfterTwentySeconds() throws Exception {
		// A survivor hitting a hurt survivor starts a 20-second heal. During the heal, S's hit on
		// the pig is refused. Health is still 10 after 19 seconds and is 20 after 21.
		String out = game("K hit S", "T hit S", "S hit #5", "wait 19", "look S", "wait 2", "look S");
		assertTrue(out.contains("[S] [DBM] You will be healed in 20 seconds. But keep attention!"));
		assertTrue(after(out, "S hit #5").startsWith("> S hit #5\nsound BLOCK_ANVIL_LAND for S"));
		assertTrue(after(out, "wait 19").matches("(?s).*S mode=SURVIVAL health=10.0 .*S mode=SURVIVAL health=20.0 .*"));
	}

	@Test // job 22
	void aDroppedPalletStunsTheKillerWhoBreaksIt() throws Exception {
		// Right-clicking the pallet at 8 64 8 turns it into BLACK_CARPET and puts a cobweb above
		// it. Breaking that cobweb gives K SLOW 9 for 60 ticks and leaves AIR.
		String out = game("S rightclick 8 64 8", "block 8 64 8", "block 8 65 8", "K break 8 65 8", "look K", "block 8 65 8");
		assertTrue(out.contains("block 8 64 8 BLACK_CARPET\n> block 8 65 8\nblock 8 65 8 COBWEB\n"));
		assertTrue(after(out, "K break 8 65 8").matches("(?s).*effects=\\[SLOW 9 x60\\].*block 8 65 8 AIR\n.*"));
	}

	@Test // job 20, 21, 25
	void allGeneratorsOpenTheEscapeAndEscapingEndsTheGame() throws Exception {
		String out = game(escape("S") + "\nS hit #5\nS hit #6\nS hit #7\nS hit #8" + escape("S") + "\nlook S" + escape("T"));
		String gens = after(out, "S hit #5");
		assertFalse(out.substring(0, out.length() - gens.length()).contains("escaped"));
		assertTrue(gens.startsWith("> S hit #5\ndied PIG #5\nsound ENTITY_FIREWORK_ROCKET_BLAST for K\n"));
		assertTrue(gens.contains("[K] [DBM] Generator 1 got repaired.\n"));
		assertTrue(gens.matches("(?s).*Generator 3 got repaired\\.\n.*\\[K\\] \\[DBM\\] All generators repaired\\.\n.*"
				+ "\\[K\\] \\[DBM\\] The survivor S escaped!\n.*S mode=SPECTATOR.*The survivor T escaped!\n.*the survivors won the game\\.\n.*"), gens);
	}

	@Test // job 25, 26, 22
	void killerLeavingEndsTheGameThenTheMapIsRestoredAndANewLobbyOpens() throws Exception {
		// K leaves right after S drops the pallet. The wait 11 lets the restart finish. The block
		// lines show the pallet back to ORANGE_CARPET with no cobweb, and no escape block. No aura
		// sound plays after the quit. A newcomer N gets the lobby items. A second round of K and S
		// then asks for 3 pigs and spawns 4.
		String out = game("S rightclick 8 64 8", "quit K", "block 8 64 8", "block 8 65 8", "block 20 64 1", "block 20 64 2", "block 20 64 3",
				"block 20 64 4", "wait 11", "ping", "join N", "look N", "quit N", Server.round("K", "S"));
		assertTrue(out.contains("[broadcast] [DBM] The killer K left the game."));
		assertTrue(out.contains("[S] [DBM] Game is over, the survivors won the game."));
		assertTrue(out.contains("removed PIG #9"));
		assertTrue(out.contains("block 8 64 8 ORANGE_CARPET\n> block 8 65 8\nblock 8 65 8 AIR"));
		assertEquals(0, count(out, "ANCIENT_DEBRIS"));
		assertEquals(0, count(between(out, "quit K", "ping"), "ZOMBIE_VILLAGER"));
		assertTrue(out.contains("S kicked: \n"));
		assertTrue(out.contains("ping: motd=LOBBY"));
		assertTrue(out.contains("N mode=ADVENTURE health=20.0 food=20 walk=0.2 level=0 at 0.5 64.0 0.5 team=dbmHideNames effects=[] "
				+ "inventory=[0=COMPASS \"Choose Team\", 8=CHEST \"Perks\"]"));
		String second = after(out, "quit N");
		assertTrue(second.contains("[S] [DBM] The survivors have to kill 3 pigs, befor they can escape!"));
		assertEquals(4, count(second, "spawned PIG"));
	}

	@Test // job 26
	void aSurvivorWhoLeavesDiesAndLateJoinersSpectate() throws Exception {
		// Quitting counts as a survivor's death. With T still alive, the round does not end, and a
		// player joining mid-round becomes a spectator.
		String out = game("quit S", "join N", "look N");
		assertTrue(out.contains("[T] [DBM] The survivor S died!"));
		assertFalse(out.contains("Game is over"));
		assertTrue(out.contains("[broadcast] [DBM] N joined as spectator."));
		assertTrue(out.contains("N mode=SPECTATOR"));
	}

	@Test // job 25, 17, 19
	void aNewLobbyStopsTheOldRoundsHookCountdownsAndHeals() throws Exception {
		// Here `Server.play` is called directly because the same round script is played twice. In
		// the first round, the wait 1470 reaches the end-of-game warning. Then S is hooked and T's
		// heal is started, and the round ends during wait 32. No death is printed between wait 32
		// and the second round's last wait. So the first round's hook and heal timers did not
		// outlive the new lobby, and the final death belongs to the second hanging.
		String round = Server.round("K", "S", "T", "U");
		String out = Server.play(round + "wait 1470\nK hit S\nK hit S\nK rightclick 5 63 5\nwait 25\nK hit T\nU hit T\nwait 32\n"
				+ round + "K hit S\nK hit S\nK rightclick 5 63 5\nwait 55\nwait 1");
		assertFalse(after(out, "K /start").contains("Exception"), out);
		assertTrue(after(out, "wait 25").contains("[T] [DBM] You will be healed in 20 seconds."), out);
		assertEquals(2, count(out, "S got hooked!\n"));
		assertFalse(between(out, "wait 32", "wait 1").contains("died"), out);
		assertTrue(after(out, "wait 1").contains("[T] [DBM] The survivor S died!"), out);
	}

	@Test // job 25
	void theGameTimerEndsTheGameAfterTwentyFiveMinutes() throws Exception {
		// The 30-second warning first appears in the second after wait 1469, which matches the
		// 25-minute (1500 s) end. The wait 40 covers the rest of the round and the restart
		// countdown, which kicks the players and reopens the lobby.
		String out = game("wait 1469", "wait 1", "wait 40", "ping");
		assertFalse(between(out, "wait 1469", "wait 1").contains("The game ends"));
		assertTrue(between(out, "wait 1", "wait 40").contains("[K] [DBM] The game ends in 30 seconds."));
		assertTrue(after(out, "wait 40").matches("(?s).*\\[K\\] \\[DBM\\] Game is over, the killer has won the game\\.\n"
				+ ".*The Game restarts in 1 seconds\\.\n.*K kicked: .*S kicked: .*ping: motd=LOBBY.*"));
	}

}
