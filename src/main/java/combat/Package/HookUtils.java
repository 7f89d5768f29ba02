/*
 * Manages hooks. The killer places the carried survivor on a hook block: they are teleported above
 * it, frozen, counted in playerHooks and given a once-a-second countdown that marks them dead at
 * zero. Another survivor clicking the same block cancels that countdown and returns the hooked
 * player to half life. currentHookedSurviver maps each hooked player to their teleport location,
 * and unhooking finds them by comparing locations. sHookDurCDs and sDeathCDs hold the remaining
 * seconds and the task ids by name.
 */
package combat.Package;

import java.util.HashMap;
import java.util.Map;

import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.PotionEffects;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

import perk.Manager.Package.Perks.KillerBadKarma;
import perk.Manager.Package.Perks.SurvivorBorrowedTime;

public class HookUtils
{
	/**
	 * The single survivor held by the killer, set when CombatUtils downs them and cleared to null
	 * after a successful hook.
	 */
	public static Player currentCarry = null;
	/**
	 * Hook countdown length in seconds; reloadData resets it to 45.
	 */
	public static int hookDuration = 45;
	
	/*
	 * Hook state of the survivors
	 */
	public static HashMap<Player, Integer> playerHooks = new HashMap<>();		//Number of hooks per survivor
	public static HashMap<Player, Location> currentHookedSurviver = new HashMap<>(); 	//Hooked survivor and hook location
	
	/**
	 * (Re)Load
	 */
	public static void reloadData()
	{
		hookDuration = 45;
		currentCarry = null;
		currentHookedSurviver.clear();
		sHookDurCDs.clear();
		sDeathCDs.values().forEach(Bukkit.getScheduler()::cancelTask);
		sDeathCDs.clear();
		playerHooks.clear();
	}
	
	/**
	 * Hook the carried Surviver if nobody is on this hook (amount of hooks status)
	 * @param loc
	 */
	public static void hookSurviverAsKiller(Location loc)
	{
		// Location.add changes loc itself and returns it, so loc and tel are the same shifted
		// point, e.g. block (10,64,10) becomes (10.5,65,10.5); the containsValue check below
		// therefore compares shifted positions.
		Location tel = loc.add(0.5, 1, 0.5);
		
		// Hooking happens only if the carried player already has a hook count; otherwise the click
		// does nothing.
		if(playerHooks.containsKey(HookUtils.currentCarry))
		{
			if(!currentHookedSurviver.containsValue(loc))
			{
				//LastSurvivor?
				if(Main.SURVIVER.size()==1)
				{
					// When only one survivor remains, they are counted and marked dead instead of
					// being hooked.
					playerHooks.put(currentCarry, (playerHooks.get(currentCarry)+1));
					GamestateUtils.setPlayerDeadStatus(currentCarry);
				}
				else
				{
					//Teleport
					currentCarry.teleport(tel);
					//Count hook
					playerHooks.put(currentCarry, (playerHooks.get(currentCarry)+1));
					setSurviverHookStatus(currentCarry);
					startDeathCountdown(currentCarry);
					// Runs after the increment, so the third hook makes the count 3 and kills the
					// player.
					CombatUtils.checkPlayerDie(currentCarry);
					if(currentCarry == null) return; // died on the third hook
					CombatUtils.hfPlayer.remove(currentCarry.getName());
					// Stores the shifted location, which matches what unhookSurviverAsSurviver
					// builds from the same block.
					currentHookedSurviver.put(currentCarry, tel);
					//Notify
					Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
					Bukkit.broadcastMessage(Main.pr + "§7The survivor §c" + currentCarry.getName() + " §7got hooked!");
					//Save
					currentCarry = null;
					//Sound
					Sounds.playSoundBroadcast(Sounds.hookSurviver);
					Utils.makeNoise(tel);
					
					//KillerKarma
					KillerBadKarma.onTrigger();
				}
			}
			else{
				// The warning goes to the first player in the killer list.
				Main.KILLER.get(0).sendMessage(Main.pr + "§cSomeone else is on this hook!");
			}
		}
	}

	/**
	 * Unhook
	 * @param loc
	 * @param p
	 */
	public static void unhookSurviverAsSurviver(Player p, Location loc)
	{
		Location convertedLoc = loc.add(0.5, 1, 0.5);
		
		// Shifted the same way as when hooking, so an occupied hook block matches its stored
		// location.
		if(currentHookedSurviver.containsValue(convertedLoc))
		{
			Player hookedPlayer = getHookedPlayer(loc);
			
			Bukkit.broadcastMessage(Main.pr + "§7The survivor §c" + hookedPlayer.getName() + " §7got unhooked by " + p.getName() + ".");
			Utils.makeNoise(hookedPlayer.getLocation());
			// The perk check runs while the player is still registered as hooked.
			SurvivorBorrowedTime.playerHasBorrowedTime(p, hookedPlayer);
			setSurviverUnhookStatus(hookedPlayer, convertedLoc);
		}
		else
		{
			p.sendMessage(Main.pr + "§aNobody on this hook.");
		}
	}
	
	/**
	 * Set OutlineEffect and make survival
	 * @param p Player
	 */
	public static void setSurviverHookStatus(Player p)
	{
		p.addPotionEffect(PotionEffects.surviverHookedOutline);
		p.setGameMode(GameMode.SURVIVAL);
		p.setWalkSpeed(0F);
	}
	/**
	 * Remove effect from player
	 * @param p
	 * @param loc
	 */
	public static void setSurviverUnhookStatus(Player p, Location loc)
	{
		// Stops the death countdown by its stored id before the player returns to half life.
		Bukkit.getScheduler().cancelTask(sDeathCDs.get(p.getName()));
		
		CombatUtils.hfPlayer.add(p.getName());
		CombatUtils.spawnBloodParticle(p);
		p.removePotionEffect(PotionEffectType.GLOWING);
		// 0.2 is Bukkit's default walk speed, undoing the freeze applied when hooked.
		p.setWalkSpeed(0.2F);
		p.setHealth(CombatUtils.halfLife);
		sDeathCDs.remove(p.getName());
		sHookDurCDs.remove(p.getName());
		currentHookedSurviver.remove(p);
	}
	/**
	 * Getter
	 * @param loc
	 * @return Player
	 */
	public static Player getHookedPlayer(Location loc)
	{
		Player hooked = null;
		
		for(Map.Entry<Player, Location> entry : currentHookedSurviver.entrySet())
		{
			// Returns the last matching entry, or null when no hooked player stands at loc.
			if(entry.getValue().equals(loc))
			{
				hooked = entry.getKey();
			}
		}
		
		return hooked;
	}
	/*
	 * Hook Duration
	 */
	public static HashMap<String, Integer> sHookDurCDs = new HashMap<>();
	public static HashMap<String, Integer> sDeathCDs = new HashMap<>();
	/**
	 * Only the most recent task id; the per-player ids are in sDeathCDs.
	 */
	public static int sDeathCD;
	/*
	 * Start Timer
	 */
	public static void startDeathCountdown(Player p)
	{
		// A player whose countdown is already running keeps the existing timer.
		if(!sHookDurCDs.containsKey(p.getName()))
		{
			sHookDurCDs.put(p.getName(),hookDuration);
			sDeathCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable()
			{
				@Override
				public void run()
				{
					// With no killers left the task cancels itself, although this run still
					// finishes.
					if(Main.KILLER.size() == 0)
					{
						Bukkit.getScheduler().cancelTask(sDeathCDs.get(p.getName()));
					}
					int d = sHookDurCDs.get(p.getName());
					if(d>0)
					{
						// Broadcasts when 30, 15 and 5 seconds remain.
						if(d == 30)
						{
							Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7will die in §c" + d + "§7 seconds");
						}
						if(d == 15)
						{
							Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7will die in §c" + d + "§7 seconds");
						}
						if(d == 5)
						{
							Utils.sendBroad(Main.pr + "§7The survivor §c" + p.getName() + " §7will die in §c" + d + "§7 seconds");
						}
						sHookDurCDs.put(p.getName(), (d-1));
					}
					else if(d == 0)
					{
						//Broadcast
						Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
						// The counter isn't decremented here; with hookDuration 45 this is reached
						// on the run 45 seconds after hooking.
						GamestateUtils.setPlayerDeadStatus(p);
					}
				}
			}, 0, 20);
			// Stored after scheduling, so unhooking and reloadData can cancel the task by name.
			sDeathCDs.put(p.getName(), sDeathCD);
		}
	}
}
