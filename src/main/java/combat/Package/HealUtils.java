/*
 * Heals survivors who are in half life over time. healPlayer starts a per-player task that runs
 * once a second and counts currentHeal down from healDuration. endHealing then cancels that task
 * and, unless the player is now carried or hooked, clears half life and sets health to 20. healCDs
 * maps each name to its scheduler task id so that endHealing and reloadData can cancel it.
 */
package combat.Package;

import java.util.HashMap;

import main.Package.Main;

import manager.Package.PotionEffects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import particle.Package.HealParticle;

public class HealUtils
{
	public static HashMap<String, Integer> currentHeal = new HashMap<>();
	public static HashMap<String, Integer> healCDs = new HashMap<>();
	/**
	 * Holds only the most recently scheduled task id; the per-player ids are kept in healCDs.
	 */
	public static int healCD;
	public static int healDuration = 20;
	
	public static void reloadData()
	{
		currentHeal.clear();
		healCDs.values().forEach(Bukkit.getScheduler()::cancelTask);
		healCDs.clear();
	}
	
	/**
	 * Heal surviver
	 * @param p
	 */
	public static void healPlayer(Player p)
	{
		if(p instanceof Player)
		{
			if(CombatUtils.hfPlayer.contains(p.getName()))
			{
				// Only one heal per survivor at a time; further survivor hits during a heal are
				// ignored.
				if(!currentHeal.containsKey(p.getName()))
				{
					p.addPotionEffect(PotionEffects.surviverHeal);
					p.sendMessage(Main.pr + "§aYou will be healed in §6" + healDuration + " §aseconds. But keep attention!");
					startHealing(p);
				}
			}
		}
	}
	
	private static void startHealing(Player p)
	{
		currentHeal.put(p.getName(), healDuration);
		healCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable()
		{
			@Override
			public void run()
			{
				if(Main.KILLER.size() == 0)
				{
					Bukkit.getScheduler().cancelTask(healCDs.get(p.getName()));
				}
				int healrep = currentHeal.get(p.getName());
				HealParticle.spawnHealParticles(p.getWorld(), p);
				// With healDuration 20, the counter goes 20 down to 0 across 21 runs, and
				// endHealing fires on the run 20 seconds after the start, each run spawning
				// particles.
				if(healrep > 0)
				{
					currentHeal.put(p.getName(), (currentHeal.get(p.getName()) - 1));
					
				}else{
					endHealing(p);
				}
			}
		}, 0, 20);
		// Sync tasks first run on a later server tick, so the id is stored before the task can
		// look it up.
		healCDs.put(p.getName(), healCD);
	}
	private static void endHealing(Player p)
	{
		currentHeal.remove(p.getName());
		Bukkit.getScheduler().cancelTask(healCDs.get(p.getName()));
		healCDs.remove(p.getName());
		// A survivor who was downed or hooked during the heal keeps that state instead of getting
		// full health.
		if(HookUtils.currentCarry != p && !HookUtils.currentHookedSurviver.containsKey(p))
		{
			CombatUtils.hfPlayer.remove(p.getName());
			p.setHealth(20);
		}
	}
}
