/*
 * Boots the plugin and holds the state shared across it. On enable it fills the static fields
 * (plugin handle, game state, alive list, managers, countdown), prepares the config files, starts
 * bStats metrics, binds seven commands, registers fourteen listeners, sets up a vanilla team and
 * fixes the time in world "world". Other classes read these public fields directly, so most of
 * them hold values only after onEnable has run.
 */
package main.Package;

import combat.Package.DamageListener;
import combat.Package.HealListener;
import combat.Package.HookBlockListener;

import command.Package.CMD_builder;
import command.Package.CMD_setEscapeBlockLoc;
import command.Package.CMD_setRoundSpawn;
import command.Package.CMD_setgenerator;
import command.Package.CMD_setlobby;
import command.Package.CMD_start;
import command.Package.CMD_test;

import countdown.Package.Countdown;

import gameplay.Package.EscapeBlockListener;
import gameplay.Package.PalletListener;

import generator.Package.GeneratorListener;

import java.util.ArrayList;

import listener.Package.BlockListener;
import listener.Package.ItemInteractInHandListener;
import listener.Package.JoinLeaveListener;
import listener.Package.MovementListener;
import listener.Package.OnlineListener;
import listener.Package.StuffListener;

import manager.Package.FileManager;
import manager.Package.LocationManager;
import manager.Package.VanillaTeamUtils;

import org.bstats.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.GameRule;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import perk.Manager.Package.PerkInvListener;

import team.Package.TeamListener;

public class Main extends JavaPlugin {

    /**
     * Static handle to the running plugin, assigned first in onEnable.
     */
    public static Main main;
    /**
     * Starts as LOBBY each time the plugin is enabled.
     */
    public static Gamestate state;

    /**
     * Recreated empty on every enable, unlike KILLER and SURVIVER, which are filled once when the
     * class loads.
     */
    public static ArrayList<Player> alive;

    /**
     * Message prefix built with section-sign colour codes.
     */
    public static String pr = "§7[§6DBM§7]§a ";
    public static String tc = "§3 ";

    public static FileManager fm;
    public static LocationManager lm;
    public static Countdown cd;
    public static Utils utils;
    public static ArrayList<Player> KILLER = new ArrayList<>();
    public static ArrayList<Player> SURVIVER = new ArrayList<>();

    //builder
    public static ArrayList<String> builder = new ArrayList<>();

    /**
     * Player bounds shared through static fields, not loaded from the config here.
     */
    public static int minPlayer = 2;
    public static int maxPlayer = 5;

    /**
     * Countdown lengths are instance fields, so other code reaches them through Main.main.
     */
    public int lobbycd = 3;
    public int gamestartcd = 3;
    public int gamecd = 1500;
    public int restartcd = 10;

    @Override
    public void onEnable(){
        // Set before any manager or listener is built, so code reading Main.main during their
        // setup sees this instance.
        main = this;
        utils = new Utils();
        state = Gamestate.LOBBY;
        alive = new ArrayList<>();
        fm = new FileManager();
        lm = new LocationManager();
        cd = new Countdown();

        // Order matters: setup first, then defaults are added and copied into the live config so
        // saveCfg writes them to disk.
        fm.setup();
        fm.addDefaults();
        fm.get().options().copyDefaults(true);
        fm.saveCfg();
        lm.saveCfg();

        /* bstats */
        int pluginId = 13911;
        // Starts bStats reporting under the given plugin id.
        Metrics metrics = new Metrics(this,pluginId);

        /**
         * Commands Block
         */
        this.getCommand("setlobby").setExecutor(new CMD_setlobby());
        // getCommand returns null for a name missing from the plugin descriptor, which would throw
        // here and stop enabling.
        this.getCommand("start").setExecutor(new CMD_start());
        this.getCommand("test").setExecutor(new CMD_test());
        this.getCommand("builder").setExecutor(new CMD_builder());
        this.getCommand("setgen").setExecutor(new CMD_setgenerator());
        this.getCommand("setplayerstart").setExecutor(new CMD_setRoundSpawn());
        this.getCommand("setescapeloc").setExecutor(new CMD_setEscapeBlockLoc());

        /**
         * Listeners Block
         */
        //Event Register
        PluginManager pm = Bukkit.getPluginManager();
        // Each listener is bound to this plugin instance.
        pm.registerEvents(new OnlineListener(), this);
        pm.registerEvents(new StuffListener(), this);
        pm.registerEvents(new BlockListener(), this);
        pm.registerEvents(new JoinLeaveListener(), this);
        pm.registerEvents(new ItemInteractInHandListener(), this);
        pm.registerEvents(new DamageListener(), this);
        pm.registerEvents(new TeamListener(), this);
        pm.registerEvents(new HookBlockListener(), this);
        pm.registerEvents(new EscapeBlockListener(), this);
        pm.registerEvents(new MovementListener(), this);
        pm.registerEvents(new GeneratorListener(), this);
        pm.registerEvents(new PalletListener(), this);
        pm.registerEvents(new PerkInvListener(), this);
        pm.registerEvents(new HealListener(), this);

        VanillaTeamUtils.registerNewTeam();
        // Throws if no world named "world" is loaded; the time stays at 16000 because the next
        // line stops the daylight cycle.
        Bukkit.getWorld("world").setTime(16000);
        Bukkit.getWorld("world").setGameRule(GameRule.DO_DAYLIGHT_CYCLE, false);
    }
}
