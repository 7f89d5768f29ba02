/*
 * Names the sounds the game uses and plays one at the listener's own location, either for a single
 * player or for each online player in turn.
 */
package manager.Package;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Sounds {

	public static Sound chatMakeNoise = Sound.ENTITY_FIREWORK_ROCKET_BLAST;
	public static Sound countdownChatNoise = Sound.BLOCK_NOTE_BLOCK_PLING;
	public static Sound startGame = Sound.ENTITY_ENDER_DRAGON_GROWL;
	public static Sound hitBlock = Sound.BLOCK_ANVIL_LAND;
	public static Sound hookSurviver = Sound.ENTITY_WITHER_SPAWN;
	public static Sound perkSelect = Sound.ENTITY_EXPERIENCE_ORB_PICKUP;
	public static Sound perkUnselect = Sound.BLOCK_NOTE_BLOCK_BASS;

	public static void playSoundBroadcast(Sound s) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			playSoundForPlayer(p, s);
		}
	}

	public static void playSoundForPlayer(Player p, Sound s) {
		// Volume 1 and pitch 1 play the sound at its normal loudness and speed.
		p.playSound(p.getLocation(), s, 1, 1);
	}

}
