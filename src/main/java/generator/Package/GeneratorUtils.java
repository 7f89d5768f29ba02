/*
 * Keeps the generator objective as shared static state: spawn points are saved by index,
 * spawnAllGens places slowed, named pigs on randomly chosen saved points, and players repair a
 * generator by damaging its pig until it dies. genDeath counts each repair, and once gensDone
 * reaches gensNeeded the allGensDone flag is set. reloadData must run before a new round so the
 * counters and the gens list start empty.
 */
package generator.Package;

import combat.Package.HealUtils;
import combat.Package.HookUtils;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.FileManager;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import perk.Manager.Package.Perks.KillerTraitors;

public class GeneratorUtils {

	public static EntityType genentity = EntityType.PIG;
	/**
	 * Read once from the config when the class loads; reloadData does not refresh it.
	 */
	public static int gphealth = FileManager.get().getInt("PigHealth");
	public static String gpname = "§6§lGenerator";
	
	public static int gensDone = 0;
	public static int gensNeeded = 6;
	/**
	 * Highest generator index that can be saved and rolled; spawn slots are numbered from 1 to
	 * this value.
	 */
	public static int gensInConfig = 10;
	
	public static boolean allGensDone = false;
	
	public static ArrayList<Pig> gens = new ArrayList<>();
	
	//reload================================================
	public static void reloadData() {
		gensDone = 0;
		gensNeeded = 6;
		allGensDone = false;
		gens.clear();
	}
	//setup===============================================
	public static void placeGenBlock(int i, Location loc, Player p) {
		
		String genName = "Generator" + i;
		
		if(i <= gensInConfig) { 
			
			Main.lm.setBlockLocation(genName, loc);
			
			p.sendMessage(Main.pr + "You placed the Generator Spawn Location" + i + Main.tc + ".");

		} else {
			p.sendMessage(Main.pr + "§7/setgen [1-10]");
		}
		
	}
	//spawn==========================
	public static void spawnAllGens() {
		
		Pig genpig;
		
		// With gensNeeded at 6 the loop covers i = 1..7, so seven pigs are spawned on seven
		// different slots.
		for(int i = 1; i <= gensNeeded + 1; i++) {
			
			int n = Utils.randomInt(1, gensInConfig);
			
			// retry this slot when the rolled spawn point is already taken
			if(checkGenAlreadySpawned(n) == true) {
				i--;
			} else {
				genpig = (Pig) Bukkit.getWorld("world").spawnEntity(Main.lm.getBlockLocation("Generator" + n), EntityType.PIG);
				genpig.setMaxHealth(gphealth);
				genpig.setHealth(gphealth);
				genpig.setCustomName(gpname);
				
				// A very long, very strong slowness keeps the pig on its spawn point, which the
				// location comparison in checkGenAlreadySpawned depends on.
				genpig.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999, 9999));
				
				genpig.setCollidable(false);
				
				gens.add(genpig);
			}
			
		}
		
	}
	
	//not double generator==================
	private static boolean checkGenAlreadySpawned(int i) {
		
		boolean state = false;
		
		for(Pig p : gens) {
			try {
				if(p.getLocation().equals(Main.lm.getBlockLocation("Generator" + i))) {
					state = true;
				}
			} catch(Exception e) {
				
			}
		}
		
		return state;
		
	}
	
	public static void checkAllGensDone() {
		
		if(gensDone >= gensNeeded) {
			allGensDone = true;
		}
		
	}
	//hit==================
	public static void genHit(Player p, Pig pig, int damage) {
		
		// Players who are carrying, hooked or in a heal only hear the hit sound and deal no damage
		// to the generator.
		if(HookUtils.currentCarry == p || HookUtils.currentHookedSurviver.containsKey(p) || HealUtils.currentHeal.containsKey(p.getName())) {
			Sounds.playSoundForPlayer(p, Sounds.hitBlock);
		} else {
			pig.damage(damage);
		}
		
	}
	//death=================================================
	public static void genDeath(Pig pig) {
		
		if(Main.state == Gamestate.INGAME) {

			if(gens.contains(pig)) {
				
				gensDone++;
				
				checkAllGensDone();
				
				KillerTraitors.onTraitorsUse();
				
				Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
				
				if(gens.contains(pig)) {
					gens.remove(pig);
				}
				
				// Example: the sixth death with gensNeeded at 6 sets allGensDone, so the
				// all-repaired message replaces the counter message.
				if(allGensDone == true) {
					Utils.sendBroad(Main.pr + "§aAll generators repaired.");
				} else {
					Utils.sendBroad(Main.pr + "§2Generator §b" + gensDone + " §2got repaired.");
				}
				
			}

		}
		
	}
	
	public static boolean checkPigEquelsGen(Pig pig) {
		
		boolean state = false;
		
		// The result is true exactly when the pig is in gens; the loop only repeats that check.
		for(int i = 0; i <= gens.size(); i++) {
			if(gens.contains(pig)) {
				state = true;
			}
		}
		
		return state;
		
	}
	
}
