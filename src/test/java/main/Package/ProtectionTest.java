/*
 * Checks which player actions are cancelled: each refused event prints a "cancelled <Event>" line.
 * Placing and breaking by players who are not builders, in the lobby and in a round, are refused.
 * Dropping items, damage and hunger are refused outside a round. Doors and fence gates still work,
 * and the generator pigs and fireworks still spawn.
 */
package main.Package;

import static main.Package.SetupTest.after;
import static main.Package.SetupTest.play;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ProtectionTest {

	// job 27
	@Test
	void nonBuildersCannotPlaceOrBreakBlocks() throws Exception {
		// X acts in the lobby, and K and S act during a round. The block lines afterwards show
		// every place unchanged, including the pallet's ORANGE_CARPET and the hook's MAGMA_BLOCK.
		String out = play("join X", "X place 2 64 2 STONE", "X break 8 64 8", "quit X", Server.round("K", "S"),
				"K break 5 63 5", "S place 3 64 3 STONE", "block 2 64 2", "block 8 64 8", "block 5 63 5", "block 3 64 3");
		assertEquals("cancelled BlockPlaceEvent\n", after(out, "X place 2 64 2 STONE"));
		assertEquals("cancelled BlockBreakEvent\n", after(out, "X break 8 64 8"));
		assertEquals("cancelled BlockBreakEvent\n", after(out, "K break 5 63 5"));
		assertEquals("cancelled BlockPlaceEvent\n", after(out, "S place 3 64 3 STONE"));
		assertTrue(out.contains("block 2 64 2 AIR\n> block 8 64 8\nblock 8 64 8 ORANGE_CARPET\n> block 5 63 5\nblock 5 63 5 MAGMA_BLOCK\n> block 3 64 3\nblock 3 64 3 AIR\n"), out);
	}

	// job 27
	@Test
	void noDropsHungerRegainOrDamageOutsideTheGame() throws Exception {
		// Outside a round, X's hit, fall and drop are all refused, and health and food stay at 20.
		// Inside a round, K's hit leaves S at 10, and K may drop the sword after selecting slot 3.
		String out = play("join X", "join Y", "X drop", "X fall 10", "X hit Y", "wait 4", "look X", "look Y", "quit X", "quit Y",
				Server.round("K", "S"), "K hit S", "wait 4", "look S", "K use 3", "K drop");
		assertEquals("cancelled PlayerDropItemEvent\n", after(out, "X drop"));
		assertEquals("cancelled EntityDamageEvent\n", after(out, "X fall 10"));
		assertEquals("cancelled EntityDamageByEntityEvent\n", after(out, "X hit Y"));
		assertTrue(after(out, "look X").startsWith("X mode=ADVENTURE health=20.0 food=20 "), out);
		assertTrue(after(out, "look Y").startsWith("Y mode=ADVENTURE health=20.0 food=20 "), out);
		assertTrue(after(out, "look S").startsWith("S mode=SURVIVAL health=10.0 food=20 "), out);
		assertEquals("K dropped WOODEN_SWORD\n", after(out, "K drop"));
	}

	// job 27
	@Test
	void doorsAndFenceGatesStillOpen() throws Exception {
		// The door and fence-gate clicks print nothing, because nothing is cancelled. The click on
		// the hook block prints two cancelled interactions.
		String out = play("setblock 3 64 3 OAK_DOOR", "setblock 4 64 4 OAK_FENCE_GATE", "join X", "X use 1",
				"X rightclick 3 64 3", "X rightclick 4 64 4", "X rightclick 5 63 5");
		assertEquals("", after(out, "X rightclick 3 64 3"));
		assertEquals("", after(out, "X rightclick 4 64 4"));
		assertEquals("cancelled PlayerInteractEvent\ncancelled PlayerInteractEvent\n", after(out, "X rightclick 5 63 5"));
	}

	// job 27
	@Test
	void generatorPigsAndFireworksMaySpawn() throws Exception {
		// The regex counts four pig spawns at x from 31 to 40 on z 0. Downing S spawns a firework
		// at S's place, and no spawn is cancelled.
		String out = play(Server.round("K", "S"), "K hit S", "K hit S");
		assertEquals(4, out.split("spawned PIG #\\d+ at (3[1-9]|40)\\.0 64\\.0 0\\.0\n").length - 1, out);
		assertTrue(out.contains("spawned FIREWORK #8 at 0.5 64.0 10.5\n") && !out.contains("spawn cancelled"), out);
	}

}
