/*
 * Routes Bukkit damage and click events into the game rules. onGetDamage cancels every damage
 * event on a player, including entity hits, so health changes only through the game's own
 * utilities. A killer's melee hit on a survivor goes to CombatUtils.damageSurviver and slows the
 * killer, one survivor hitting another starts healing, and a survivor hitting a pig feeds the
 * generator. A killer's left click outside cobwebs starts the hit delay that damageSurviver
 * checks.
 */
package combat.Package;

import generator.Package.GeneratorUtils;

import main.Package.Gamestate;
import main.Package.Main;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;

import perk.Manager.Package.Perks.SurvivorBalancedLanding;

import team.Package.TeamUtils;

public class DamageListener implements Listener
{
	/**
	 * PlayerHit
	 * @param e
	 */
	@EventHandler
	public void onHitPlayer(EntityDamageByEntityEvent e)
	{
		if(Main.state == Gamestate.INGAME)
		{
			if(e.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK)
			{
				if(e.getEntity() instanceof Player && e.getDamager() instanceof Player)
				{
					Player p = (Player) e.getEntity();
					Player damager = (Player) e.getDamager();
					
					if(TeamUtils.getPlayerTeam(p) == "Surviver")
					{
						if(TeamUtils.getPlayerTeam(damager) == "Killer")
						{
							CombatUtils.damageSurviver(p, damager);
							damager.addPotionEffect(PotionEffects.killerHitSlow);
						}
						if(TeamUtils.getPlayerTeam(damager) == "Surviver")
						{
							HealUtils.healPlayer(p);
						}
					}
					
					// Cancelled whatever the teams, so vanilla player-versus-player damage never
					// applies.
					e.setCancelled(true);
				}
				if(e.getEntity() instanceof Pig && e.getDamager() instanceof Player)
				{
					Pig pig = (Pig) e.getEntity();
					Player p = (Player) e.getDamager();
					if(Main.SURVIVER.contains(e.getDamager()))
					{
						// The event damage is truncated to an int, e.g. 5.5 becomes 5.
						GeneratorUtils.genHit(p, pig, (int) e.getDamage());
					}
				
					e.setCancelled(true);
				}
			}
		}else{
			// Outside INGAME, all entity-on-entity damage is cancelled.
			e.setCancelled(true);
		}
	}
	
	/**
	 * OnGetDamage
	 * @param e
	 */
	@EventHandler
	public void onGetDamage(EntityDamageEvent e)
	{
		if(e.getEntity() instanceof Player)
		{
			Player p = (Player) e.getEntity();
			
			if(e.getCause()==EntityDamageEvent.DamageCause.FALL)
			{
				// Fall damage triggers the Balanced Landing perk, but the damage itself is still
				// cancelled below.
				SurvivorBalancedLanding.onBalancedLandingUse(p);
			}
			e.setCancelled(true);
		}
	}
	
	/**
	 * Hit Anything (Cobwebs)
	 * @param e
	 */
	@EventHandler
	public void onHitAnything(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		Block clicked = e.getClickedBlock();
		
		// Stays true unless the clicked block is a cobweb, so swinging at cobwebs doesn't start
		// the hit delay.
		boolean state = true;
		
		if(Main.KILLER.contains(p) && Main.state == Gamestate.INGAME)
		{
			if(e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_AIR)
			{
				if(clicked!=null)
				{
					//Cobwebs
					if(clicked.getType().equals(Material.COBWEB))
					{
						state=false;
					}
				}
				if(state)
				{
					if(Main.KILLER.contains(p))
					{
						if(!Cooldowns.onKHitDelayCD(p))
						{
							// Set only when no delay is running, so repeated swings don't push the
							// deadline further out.
							Cooldowns.kHitDelayCD.put(p.getName(), System.currentTimeMillis()+(CombatUtils.hitDelay*1000));
							p.addPotionEffect(PotionEffects.killerMissHit);
						}
					}
					
				}
			}
		}
	}
}
