/*
 * Drives a match through its phases by changing Main.state and resetting static lists and maps
 * held in other classes. startGame acts only from LOBBY: it clears non-player entities, resets
 * players, spawns generators and escape blocks, and hands out kits. Escapes and deaths remove the
 * survivor from Main.SURVIVER and then call checkGameStatus, which ends the game once either team
 * list is empty. endGame moves to RESTARTING, announces the winner and starts the restart
 * countdown. setNewLobby kicks everyone and clears the shared data before going back to LOBBY.
 */
package main.Package;

import combat.Package.CombatUtils;
import combat.Package.HealUtils;
import combat.Package.HookUtils;

import countdown.Package.Countdown;

import gameplay.Package.EscapeUtils;
import gameplay.Package.PBS;
import gameplay.Package.PalletUtils;
import gameplay.Package.SpawnSys;

import generator.Package.GeneratorUtils;

import killer.Package.KillerUtils;

import manager.Package.Cooldowns;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import perk.Manager.Package.PerkUtils;
import perk.Manager.Package.StartInventorys;

public class GamestateUtils {

    static GeneratorUtils eu;
    /**
     * Survivor count when the match began. endGame compares it with the escaped list, so a full
     * escape of 4 starting survivors means 4 escaped names.
     */
    public static int startSurvivorSize;

    public static void startGame() {
        if (Main.state == Gamestate.LOBBY) {
            // The state changes before setup runs, so a second call during setup fails the LOBBY
            // guard and does nothing.
            Main.state = Gamestate.INGAME;
            PBS.setAllVars();

            KillerUtils.startKillerSoundLoop(Main.KILLER.get(0));

            // Removes every non-player entity in the world named "world" so no mobs or items from
            // earlier rounds remain; endGame repeats the same sweep.
            for (Entity e : Bukkit.getWorld("world").getEntities()) {
                if (!(e instanceof Player)) {
                    e.remove();
                }
            }

            for (Player p : Bukkit.getOnlinePlayers()) {
                Utils.clearPlayer(p);
                p.setGameMode(GameMode.SURVIVAL);
            }
            // The count is taken before anyone can escape or die, because both of those remove
            // players from SURVIVER.
            startSurvivorSize = Main.SURVIVER.size();
            // Gives each survivor a hook count of zero; setPlayerDeadStatus later compares this
            // count with 3.
            Utils.addSurviverToHash();
            PerkUtils.getAllPerkData();

            GeneratorUtils.spawnAllGens();

            // Killer setup is skipped when no one is in the killer list.
            if (!(Main.KILLER.size() == 0)) {
                Player k = Main.KILLER.get(0);
                StartInventorys.setStartKillerInv(k);
                KillerUtils.startKillerPartLoop(k);
                k.setWalkSpeed(0.23f);
            }

            for (Player p : Main.SURVIVER) {
                StartInventorys.setStartSurviverInv(p);
            }

            // Players are spawned only after their start inventories have been set.
            SpawnSys.spawnAllPlayer();

            EscapeUtils.spawnEscapeBlocks();

            Utils.sendBroad(Main.pr + "§7The survivors have to kill §a" + GeneratorUtils.gensNeeded + " §7pigs, befor they can escape!");
        }
    }

    public static void setNewLobby() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.kickPlayer("");
        }

        GeneratorUtils.gensDone = 0;

        Countdown.lobbystartet = false;
        Countdown.restartstartet = false;

        EscapeUtils.escapedPlayer.clear();

        Main.SURVIVER.clear();
        Main.KILLER.clear();
        Main.alive.clear();

        HealUtils.reloadData();
        HookUtils.reloadData();
        CombatUtils.reloadData();
        PerkUtils.reloadPerkData();
        Countdown.reloadCDDatas();
        GeneratorUtils.reloadData();
        Cooldowns.reloadData();
        Bukkit.getScheduler().cancelTask(KillerUtils.killerPartCD);

        Main.state = Gamestate.LOBBY;
    }

    public static void checkGameStatus() {
        if (Main.state == Gamestate.INGAME) {
            // Either side empty ends the game: every survivor has escaped or died, or the killer
            // list is empty.
            if (Main.SURVIVER.size() == 0 || Main.KILLER.size() == 0) {
                endGame();
            }
        }
    }

    public static void endGame() {
        Main.state = Gamestate.RESTARTING;

        // Survivors win if every starting survivor escaped or no killer remains. For example, with
        // 4 starting survivors where 3 escaped and 1 died, 4 != 3 and the killer wins.
        if (startSurvivorSize == EscapeUtils.escapedPlayer.size() || Main.KILLER.size() == 0) {
            Utils.sendBroad(Main.pr + "§aGame is over, the survivors won the game.");
        } else {
            Utils.sendBroad(Main.pr + "§cGame is over, the killer has won the game.");
        }
        Countdown.startRestartCD();
        PalletUtils.respawnAllPallets();
        for (Entity e : Bukkit.getWorld("world").getEntities()) {
            if (!(e instanceof Player)) {
                e.remove();
            }
        }

        // Generators are forgotten and escape blocks set to air, so the next startGame places
        // fresh ones.
        GeneratorUtils.gens.clear();
        for (Location loc : EscapeUtils.escapeBlocks) {
            loc.getBlock().setType(Material.AIR);
        }

        Bukkit.getScheduler().cancelTask(KillerUtils.killerSoundCD);
    }

    public static void surviverEscape(Player p) {
        if (Main.SURVIVER.contains(p)) {
            Utils.sendBroad(Main.pr + "§aThe survivor §6" + p.getName() + " §aescaped!");
            // The survivor is removed before checkGameStatus so that an emptied list can end the
            // game, and the name goes into escapedPlayer for the win check.
            Main.SURVIVER.remove(p);
            EscapeUtils.escapedPlayer.add(p.getName());
            checkGameStatus();
            // Spectator mode is set after the status check, so the game may already be RESTARTING
            // by this point.
            p.setGameMode(GameMode.SPECTATOR);
        }
    }

    public static void onKillerLeave(Player p) {

    }

    public static void setPlayerDeadStatus(Player p) {
        String mes = Main.pr + "§7The survivor §c" + p.getName() + " §7died!";
        //check if surviver heals
        if (HealUtils.healCDs.containsKey(p.getName())) {
            Bukkit.getScheduler().cancelTask(HealUtils.healCDs.get(p.getName()));
        }
        //check if hook-time is saved
        if (HookUtils.sHookDurCDs.containsKey(p.getName())) {
            HookUtils.sHookDurCDs.remove(p.getName());
        }
        //remove surviver from list
        Main.SURVIVER.remove(p);
        //if surviver is in carry / carrySpawnTask!
        if (HookUtils.sDeathCDs.containsKey(p.getName())) {
            Bukkit.getScheduler().cancelTask(HookUtils.sDeathCDs.get(p.getName()));
        }
        //remove surviver from Hash hooked players
        if (HookUtils.currentHookedSurviver.containsKey(p)) {
            HookUtils.currentHookedSurviver.remove(p);
        }
        //remove surviver form killer
        if (HookUtils.currentCarry != null) {
            if (HookUtils.currentCarry == p) {
                HookUtils.currentCarry = null;
            }
        }
        //check if he was on the Hook
        if (HookUtils.playerHooks.get(p) == 3) {
            Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
            mes = Main.pr + "§7The survivor §c" + p.getName() + " §7died on the hook.";
        }
        Utils.sendBroad(mes);
        p.setGameMode(GameMode.SPECTATOR);
        checkGameStatus();
    }

    /**
     * True only when every online player is on a team and there is exactly one killer. For
     * example, 5 online with 1 killer and 4 survivors passes, but 2 killers fails.
     */
    public static boolean checkAllPlayerInTeam() {
        boolean state = false;
        if (Main.KILLER.size() + Main.SURVIVER.size() == Bukkit.getOnlinePlayers().size()) {
            if (Main.KILLER.size() == 1 ) {
                state = true;
            }
        }
        return state;
    }
}
