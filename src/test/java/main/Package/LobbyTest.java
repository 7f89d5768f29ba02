/*
 * Checks the lobby through console lines: joining and leaving, the cap of five players, the ping,
 * the team menu on item slot 0, the perk menu on slot 8, and /start's refusals. It uses
 * SetupTest's `play`, which returns the output from the first echoed setblock line on and fails on
 * any exception. It also uses SetupTest's `after`, which returns exactly what one input line
 * printed up to the next echo, so whole outputs can be compared with `assertEquals`.
 */
package main.Package;

import static main.Package.SetupTest.after;
import static main.Package.SetupTest.play;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LobbyTest {

	// job 8
	@Test
	void joiningGivesLobbyItemsAndLeavingIsAnnounced() throws Exception {
		// A join and a quit each print only one broadcast line.
		String out = play("join A", "look A", "quit A");
		assertEquals("[broadcast] [+]A\n", after(out, "join A"));
		assertEquals("A mode=ADVENTURE health=20.0 food=20 walk=0.2 level=0 at 0.5 64.0 0.5 team=dbmHideNames effects=[] "
				+ "inventory=[0=COMPASS \"Choose Team\", 8=CHEST \"Perks\"]\n", after(out, "look A"));
		assertEquals("[broadcast] [-]A\n", after(out, "quit A"));
	}

	// job 9
	@Test
	void sixthLoginIsRefusedWhileFiveAreIn() throws Exception {
		// With five players in, F is refused. Once E quits, G gets in, so the cap counts the
		// players currently online.
		String out = play("join A", "join B", "join C", "join D", "join E", "join F", "quit E", "join G");
		assertEquals("F login refused: Spiel ist voll\n", after(out, "join F"));
		assertEquals("[broadcast] [+]G\n", after(out, "join G"));
	}

	// job 10 (INGAME: the game tests)
	@Test
	void pingShowsMaxPlayersAndLobby() throws Exception {
		// With only A online the ping reads online=1, against the maximum of 5.
		assertEquals("ping: motd=LOBBY max=5 online=1\n", after(play("join A", "ping"), "ping"));
	}

	// job 11
	@Test
	void teamMenuPicksOneKillerAndAtMostFourSurvivors() throws Exception {
		// A takes killer and B is refused killer. C, D, E and then B take survivor, making four,
		// so A's survivor click is refused. Clicking one's own team again unselects it, as E and
		// then A do. The final /start finds no killer.
		String out = play("join A", "join B", "join C", "join D", "join E", "A use 0", "A click 3", "B use 0", "B click 3",
				"C use 0", "C click 5", "D use 0", "D click 5", "E use 0", "E click 5", "B use 0", "B click 5", "A use 0", "A click 5",
				"E use 0", "E click 5", "A use 0", "A click 3", "A /start");
		assertEquals("A opened \"Teamauswahl\": 3=RED_BANNER \"Killer Team\", 5=GREEN_BANNER \"Surviver Team\"\n", after(out, "A use 0"));
		assertTrue(after(out, "A click 3").contains("[A] [DBM] You will start as Killer\n"), out);
		assertTrue(after(out, "B click 3").contains("[B] [DBM] You cant be the killer, if someone else already playing.\n"), out);
		assertTrue(after(out, "B click 5").contains("[B] [DBM] You will start as Survivor\n"), out);
		assertTrue(after(out, "A click 5").contains("[A] [DBM] Maximum of surivors already playing.\n"), out);
		assertTrue(out.contains("> E click 5\nsound BLOCK_NOTE_BLOCK_BASS for E\n[E] [DBM] Survivor team unselected, you have no team selected.\n"), out);
		assertTrue(out.contains("[A] [DBM] Killer team unselected, you have no team selected.\n"), out);
		assertTrue(after(out, "A /start").startsWith("[A] [DBM] Nobody is playing killer.\n"), out);
	}

	// job 12
	@Test
	void perkMenuPicksAndDropsPerksPerSlot() throws Exception {
		// Clicks in the perk menu select, in order, the side (5 for survivor), the perk slot (3
		// for perk 1) and the perk's place in the list. The menu reopens after each pick. Picking
		// Self Care over Sprint Burst replaces it. Picking Self Care again disables it, which
		// leaves the slot's BONE_BLOCK. The last picks put Bloodlust into the killer's perk 2.
		String out = play("join A", "A use 8", "A click 5", "A click 3", "A click 0", "A click 3", "A click 1", "A click 3", "A click 1",
				"A use 8", "A click 3", "A click 5", "A click 0");
		assertEquals("A opened \"Perks\": 3=DRAGON_HEAD \"Killer Perks\", 5=PLAYER_HEAD \"Surviver Perks\"\n", after(out, "A use 8"));
		String pick = "[A] [DBM] Perk enabled\nA opened \"Perks\": 3=";
		assertTrue(out.contains("> A click 0\nsound ENTITY_EXPERIENCE_ORB_PICKUP for A\n" + pick + "SUGAR \"Perk 1\" [Sprint Burst], 5=BONE_BLOCK x2 \"Perk 2\"\n"), out);
		assertTrue(out.contains(pick + "RED_DYE \"Perk 1\" [Self Care], 5="), out);
		assertTrue(out.contains("[A] [DBM] Perk disabled\nA opened \"Perks\": 3=BONE_BLOCK \"Perk 1\", 5="), out);
		assertTrue(out.contains(pick + "BONE_BLOCK \"Perk 1\", 5=BLAZE_POWDER \"Perk 2\" [Bloodlust]\n"), out);
	}

	// job 11, 13
	@Test
	void aKillerWhoLeavesTheLobbyFreesHisPlace() throws Exception {
		// A leaves as killer, which frees the place, so C can take it. C's start with B as
		// survivor opens the 3-second countdown.
		String out = play("join A", "join B", "join C", "A use 0", "A click 3", "B use 0", "B click 5", "quit A", "C use 0", "C click 3", "C /start", "wait 1");
		assertTrue(after(out, "C click 3").contains("[C] [DBM] You will start as Killer\n"), out);
		assertTrue(after(out, "wait 1").startsWith("[broadcast] [DBM] The game starts in 3 seconds.\n"), out);
	}

	// job 13: the refusals
	@Test
	void startRefusesWithoutKillerOrWithATeamlessPlayer() throws Exception {
		// A /start with no killer is refused. After A takes killer, B still has no team, so /start
		// is refused again. Nothing is printed during wait 4, and A stays in ADVENTURE mode
		// because no round began.
		String out = play("join A", "join B", "A /start", "A use 0", "A click 3", "B /start", "wait 4", "look A");
		assertTrue(after(out, "A /start").contains("[B] [DBM] Nobody is playing killer.\n"), out);
		assertTrue(after(out, "B /start").contains("[B] [DBM] Everbody have to choose a Team, befor the round can start.\n"), out);
		assertEquals("", after(out, "wait 4"));
		assertTrue(after(out, "look A").startsWith("A mode=ADVENTURE "), out);
	}

}
