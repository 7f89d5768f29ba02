/*
 * Plays rounds with perks picked in the lobby. `pick` builds the four perk-menu lines for one
 * choice. `game` inserts those picks just before K's /start in the round script. It then runs the
 * script in a folder whose config sets the generator pigs' health, and fails on any exception
 * after /start. Pig health 1 makes a pig die at one hit; 100 leaves room to watch a pig's health
 * change.
 */
package main.Package;

import static main.Package.GameTest.after;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 23 and 24: perks chosen in the lobby, used in a round. */
class PerkTest {

	/** Perk menu picks: side 3 killer / 5 survivor, slot 3 = perk 1 / 5 = perk 2, then the perk's place in the list. */
	static String pick(String who, int side, int slot, int perk) {
		// For example, pick("S", 5, 3, 0) gives "S use 8", "S click 5", "S click 3", "S click 0":
		// S's perk 1 becomes the first survivor perk, Sprint Burst.
		return who + " use 8\n" + who + " click " + side + "\n" + who + " click " + slot + "\n" + who + " click " + perk + "\n";
	}

	/** A round of K against the survivors (pigs of that health) with the perks picked before /start, then the lines; no exception after /start. */
	static String game(int pigHealth, String picks, String[] survivors, String... lines) throws Exception {
		// `Server.run` is used instead of `play` so the pig health can be chosen. The picks land
		// only where the script says "K /start", so the killer must be named K.
		String out = Server.run(Server.folder(pigHealth),
				Server.MAP + Server.round("K", survivors).replace("K /start", picks + "K /start") + String.join("\n", lines));
		assertFalse(after(out, "K /start").contains("Exception"), out);
		return out;
	}

	/**
	 * The default survivors S and T.
	 */
	static final String[] ST = {"S", "T"};

	@Test // job 23, 13
	void sprintBurstBloodlustAndSelfCare() throws Exception {
		// S gets Sprint Burst and Self Care, and K gets Bloodlust. Perk 1 shows on item slot 1 and
		// perk 2 on slot 2. A second use right after the first prints the cooldown; the regex
		// takes 40 or 41 seconds to allow for rounding of the elapsed time. Self Care, started
		// after K's hit, restores full health within 21 seconds.
		String out = game(1, pick("S", 5, 3, 0) + pick("S", 5, 5, 1) + pick("K", 3, 3, 0), ST,
				"S use 1", "look S", "S use 1", "K use 1", "look K", "K use 1", "K hit S", "S use 2", "wait 21", "look S");
		assertTrue(out.contains("S mode=SURVIVAL health=20.0 food=20 walk=0.2 level=0 at 0.5 64.0 10.5 team=dbmHideNames effects=[SPEED 2 x60] "
				+ "inventory=[1=SUGAR \"Sprint Burst\""));
		assertTrue(out.contains("2=RED_DYE \"Self Care\""));
		assertTrue(out.matches("(?s).*\\[S\\] \\[DBM\\] You can use this perk again in 4[01] seconds\\..*"));
		assertTrue(out.contains("effects=[SPEED 0 x60] inventory=[1=BLAZE_POWDER \"Bloodlust\""));
		assertTrue(out.matches("(?s).*\\[K\\] \\[DBM\\] You can use this perk again in 15 seconds\\..*"));
		assertTrue(out.contains("[S] [DBM] You will be healed in 20 seconds."));
		assertTrue(after(out, "wait 21").contains("S mode=SURVIVAL health=20.0"));
	}

	@Test // job 23, 24
	void balancedLandingAndIronWillInSlotTwo() throws Exception {
		// S has perk 2 set to list place 3 and T to place 2, named Balanced Landing and Iron Will
		// by the test. For S, a fall of 3 prints nothing. A fall of 4 is cancelled and gives SPEED
		// 2 for 70 ticks, then a 30- or 31-second cooldown. After T is hit, one second later T's
		// blood trail shows count 1 instead of the usual 4.
		String out = game(1, pick("S", 5, 5, 3) + pick("T", 5, 5, 2), ST,
				"S fall 3", "look S", "S fall 4", "look S", "S use 2", "T fall 5", "look T", "K hit T", "wait 1");
		String fall = after(out, "S fall 3");
		assertTrue(fall.startsWith("> S fall 3\n> look S\nS mode=SURVIVAL health=20.0 food=20 walk=0.2 level=0 at 0.5 64.0 10.5 team=dbmHideNames effects=[] "));
		assertTrue(after(out, "S fall 4").startsWith("> S fall 4\ncancelled EntityDamageEvent\n> look S\nS mode=SURVIVAL health=20.0 "
				+ "food=20 walk=0.2 level=0 at 0.5 64.0 10.5 team=dbmHideNames effects=[SPEED 2 x70] "));
		assertTrue(out.matches("(?s).*\\[S\\] \\[DBM\\] You can use this perk again in 3[01] seconds\\..*"));
		assertTrue(out.contains("> T fall 5\ncancelled EntityDamageEvent\n> look T\nT mode=SURVIVAL health=20.0 food=20 walk=0.2 level=0 at 0.5 64.0 10.5 team=dbmHideNames effects=[] "));
		String blood = after(out, "wait 1");
		assertTrue(blood.contains("count 1 color 200,0,0"));
		assertFalse(blood.contains("count 4 color 200,0,0"));
	}

	@Test // job 24
	void borrowedTimeShieldsBothSurvivorsForSixSeconds() throws Exception {
		// Unhooking by T gives both S and T a 6-second shield. Hits at 0 and 5 seconds are
		// blocked, with blue particles 1 block above each survivor's feet. The hit after 7 seconds
		// lands, shown by the anvil sound for S.
		String out = game(1, pick("T", 5, 5, 4), ST, "K hit S", "K hit S", "K rightclick 5 63 5", "T rightclick 5 63 5",
				"K hit S", "wait 5", "K hit T", "wait 2", "K hit S");
		assertTrue(out.contains("[S] [DBM] You have got the Borrowed Time effect for 6 seconds!"));
		assertTrue(out.contains("[T] [DBM] You have got the Borrowed Time effect for 6 seconds!"));
		String bt = after(out, "T rightclick 5 63 5");
		assertTrue(bt.matches("(?s).*> K hit S\nsound BLOCK_ANVIL_DESTROY for K\nparticle REDSTONE at 5.5 65.0 5.5 count 20 color 0,150,255\n.*"
				+ "> K hit T\nsound BLOCK_ANVIL_DESTROY for K\nparticle REDSTONE at 0.5 65.0 10.5 count 20 color 0,150,255\n.*"
				+ "> K hit S\nsound BLOCK_ANVIL_HIT for S\n.*"), bt);
	}

	@Test // job 24
	void traitorsAndBrutalStrength() throws Exception {
		// K has killer perks 1 and 3. Killing pig #5 spawns a firework at each survivor's place, 3
		// 64 3 and 4 64 4. Breaking the pallet's cobweb slows K for 40 ticks instead of the 60
		// seen in GameTest.
		String out = game(1, pick("K", 3, 3, 1) + pick("K", 3, 5, 3), ST, "S moveto 3 64 3", "T moveto 4 64 4", "S hit #5",
				"S rightclick 8 64 8", "K break 8 65 8", "look K");
		String gen = after(out, "S hit #5");
		assertTrue(gen.contains("spawned FIREWORK #10 at 3.0 64.0 3.0\nspawned FIREWORK #11 at 4.0 64.0 4.0\n"), gen);
		assertTrue(gen.contains("effects=[SLOW 9 x40]"));
	}

	@Test // job 24
	void killerPerksPickedByASurvivorDoNotAct() throws Exception {
		// S chose killer perks, and hooking and repairing then show neither the green particles
		// nor the fireworks.
		String out = game(1, pick("S", 3, 3, 1) + pick("S", 3, 5, 2), ST, "K hit T", "K hit T", "K rightclick 5 63 5", "S hit #5");
		assertTrue(after(out, "K rightclick 5 63 5").contains("got hooked!"), out);
		assertFalse(after(out, "K rightclick 5 63 5").contains("color 0,200,0"), out);
		assertTrue(after(out, "S hit #5").contains("Generator 1 got repaired."), out);
		assertFalse(after(out, "S hit #5").contains("spawned FIREWORK"), out);
	}

	@Test // job 24
	void badKarmaHealsTheMostDamagedPigOnAHook() throws Exception {
		// The twenty hits on #5 are one argument ending in "\n", so "K hit T" follows on its own
		// line. After T is hooked, pig #5 reads health 95.0.
		String out = game(100, pick("K", 3, 5, 2), ST, "S hit #5\n".repeat(20) + "K hit T", "K hit T", "K rightclick 5 63 5", "entities");
		assertTrue(after(out, "K rightclick 5 63 5").matches("(?s).*color 0,200,0\n.*#5 PIG \"Generator\" at [^\n]* health 95\\.0\n.*"), out);
	}

}
