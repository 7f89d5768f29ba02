/*
 * Tracks each survivor's combat state: a valid killer hit puts a healthy survivor into half life
 * (health set to halfLife, a hit effect and blood particles), and a second hit downs them. Downing
 * freezes the survivor and makes them HookUtils.currentCarry. damageSurviver reads the hook, carry
 * and borrowed-time state to decide whether a hit counts. hfPlayer is shared with HealUtils and
 * HookUtils, which remove names when a survivor heals or gets hooked and add them back on unhook;
 * reloadData empties it.
 */
package combat.Package;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

import particle.Package.BorrowedTimeParticle;
import particle.Package.HalfLifeParticle;

import perk.Manager.Package.Perks.SurvivorBorrowedTime;
import perk.Manager.Package.Perks.SurvivorIronWill;

public class CombatUtils
{
	/**
	 * Health given on entering half life; HookUtils also restores this value when a survivor is
	 * unhooked.
	 */
	public static int halfLife = 10;
	/**
	 * Seconds of killer hit cooldown after a swing; DamageListener multiplies it by 1000 to build
	 * a millisecond deadline, e.g. 4 gives now+4000.
	 */
	public static int hitDelay = 4;
	
	/**
	 * Names of survivors on half life
	 */
	public static ArrayList<String> hfPlayer = new ArrayList<>();
	
	
	public static void reloadData()
	{
		hfPlayer.clear();
	}
	
	/**
	 * Damage Players
	 * @param s - Surviver
	 * @param k - Killer
	 */
	public static void damageSurviver(Player s, Player k)
	{
		if(Main.state == Gamestate.INGAME)
		{
			//PlayerKillerHitDelay
			if(!Cooldowns.onKHitDelayCD(k))
			{
				// A survivor who is hooked or being carried can't be hit; the killer only hears an
				// anvil sound.
				if(!HookUtils.currentHookedSurviver.containsKey(s) && HookUtils.currentCarry != s)
				{
					// An active borrowed-time cooldown absorbs the hit entirely.
					if(!SurvivorBorrowedTime.btCDs.containsKey(s.getName()))
					{
						//Surviver dont carring
						if(HookUtils.currentCarry == null)
						{
							//IfSurviverHalfLife
							if(hfPlayer.contains(s.getName()))
							{
								// Second hit while already in half life; this is only reached when
								// nobody is carried, since currentCarry holds a single player.
								downSurviver(s);
							}
							else
							{
								//ElseAddHfList
								hfPlayer.add(s.getName());
								
								//ApplyHlStatus
								s.setHealth(halfLife);
								s.addPotionEffect(PotionEffects.surviverHit);
								spawnBloodParticle(s);
							}
							
						}
						//ErrorCarring
						else
						{
							// The killer already carries someone, so the hit has no effect.
							k.sendMessage(Main.pr + "§cAttacking someone else while carring is not possable.");
						}
					}else{
						Sounds.playSoundForPlayer(k, Sound.BLOCK_ANVIL_DESTROY);
						if(SurvivorBorrowedTime.btCDs.containsKey(s.getName()))
						{
							BorrowedTimeParticle.spawnBorrowedTimeHitParticles(s.getWorld(), s);
						}
					}
				}else{
					Sounds.playSoundForPlayer(k, Sound.BLOCK_ANVIL_DESTROY);
					if(SurvivorBorrowedTime.btCDs.containsKey(s.getName()))
					{
						BorrowedTimeParticle.spawnBorrowedTimeHitParticles(s.getWorld(), s);
					}
				}
			}
			else
			{
				// The killer is still inside the hit delay, so the hit is ignored.
				Sounds.playSoundForPlayer(k, Sounds.hitBlock);
			}
		}
	}
	
	/**
	 * Down Player without hook
	 * @param p
	 */
	private static void downSurviver(Player p)
	{
		//SurviverStats
		p.setWalkSpeed(0F);
		//CarryStats
		p.setHealth(1.0);
		Sounds.playSoundForPlayer(p, Sound.BLOCK_ANVIL_HIT);
		Utils.makeNoise(p.getLocation());
		// From here on, hits on this player are rejected by the check above, and
		// HookUtils.hookSurviverAsKiller can hook them.
		HookUtils.currentCarry = p; //Set
		hfPlayer.remove(p.getName());
	}
	
	
	/**
	 * Marks the player dead only when their hook count is exactly 3; a player with no playerHooks
	 * entry is never affected.
	 */
	public static void checkPlayerDie(Player p)
	{
		if(HookUtils.playerHooks.containsKey(p))
		{
			if(HookUtils.playerHooks.get(p) == 3)
			{
				GamestateUtils.setPlayerDeadStatus(p);
			}
		}
	}
	
	/**
	 * Start the half life particles, Iron Will variant if the player has it
	 * @param p
	 */
	public static void spawnBloodParticle(Player p)
	{
		// The boolean picks the Iron Will variant of the repeating half-life particle task.
		if(SurvivorIronWill.iwPlayer.contains(p.getName()))
		{
			HalfLifeParticle.startRepHFTask(p.getWorld(), p, true);
		}else{
			HalfLifeParticle.startRepHFTask(p.getWorld(), p, false);
		}
	}
	
}
