/*
 * Static helpers used by the game code: broadcasting chat, resetting or equipping players,
 * spawning a firework as a noise cue, and drawing random numbers.
 */
package main.Package;

import combat.Package.HookUtils;

import java.util.ArrayList;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Utils {

    public static void sendBroad(String text){
        for(Player all: Bukkit.getOnlinePlayers())
        {
            all.sendMessage(text);
        }
    }

    public static void addSurviverToHash(){
        ArrayList<Player> s = Main.SURVIVER;
        // Puts a hook count of 0 for each current survivor and replaces any count left from
        // before.
        for (int i = 0; i < s.size(); i++) {
            HookUtils.playerHooks.put(s.get(i), 0);
        }
    }

    public static void clearPlayer(Player p){
        p.setHealth(20);
        p.setFoodLevel(20);
        p.setLevel(0);
        p.setExp(0);
        p.getInventory().clear();
        p.getInventory().setArmorContents(null);
        // Players end in adventure mode here; startGame switches them to survival afterwards.
        p.setGameMode(GameMode.ADVENTURE);
        for(PotionEffect effect : p.getActivePotionEffects())
            p.removePotionEffect(effect.getType());
    }

    public static void giveLobbyItems(Player p){
        PlayerInventory inv = p.getInventory();
        // The compass goes in slot 0 and the chest in slot 8, the first and last hotbar slots.
        inv.setItem(0, ItemCreater.createItem(Material.COMPASS, 1, "§b§lChoose Team"));
        inv.setItem(8, ItemCreater.createItem(Material.CHEST, 1, "§b§lPerks"));
    }

    public static void makeNoise(Location loc){
        loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
    }

    public static void joinAsSpec(Player p){
        p.setGameMode(GameMode.SPECTATOR);
    }

    public static int randomInt(int min, int max){
        // Both bounds are included: randomInt(2, 5) gives 2 + (int)(r * 4), which is 2 to 5 for r
        // in [0, 1).
        return min + (int) (Math.random() * ((max - min) + 1));
    }
}
