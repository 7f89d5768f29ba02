// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: all server state (world, players, ops, scheduler, listeners, scoreboard, output) and the tick.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.ServerScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	public final PrintStream out;
	public final World world = new World("world");
	public final List<Player> players = new ArrayList<>();
	public final Set<String> ops = new HashSet<>();
	public final ServerScheduler scheduler = new ServerScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public int nextEntityId = 1;
	private long ticks;

	public Server(PrintStream out) { this.out = out; }
	public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players); }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public int broadcastMessage(String message) { print("[broadcast] " + message); return players.size(); }
	public void print(String line) { out.println(String.valueOf(line).replaceAll("\u00a7.", "")); }
	public void error(String what, Throwable t) { print("[server] " + what); t.printStackTrace(out); }
	public static String xyz(double x, double y, double z) { return String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z); }
	public static String xyz(Location l) { return xyz(l.getX(), l.getY(), l.getZ()); }

	public boolean fire(Event e) {
		pluginManager.callEvent(e);
		if (e instanceof Cancellable c && c.isCancelled()) { print("cancelled " + e.getEventName()); return false; }
		return true;
	}

	public void quit(Player p) {
		if (!players.contains(p)) return;
		p.closeInventory();
		PlayerQuitEvent e = new PlayerQuitEvent(p, p.getName() + " left the game");
		pluginManager.callEvent(e);
		if (e.getQuitMessage() != null) broadcastMessage(e.getQuitMessage());
		players.remove(p);
		world.entities.remove(p);
	}

	public void tick() {
		ticks++;
		scheduler.heartbeat();
		if (!Boolean.FALSE.equals(world.rules.get(GameRule.DO_DAYLIGHT_CYCLE))) world.time = (world.time + 1) % 24000;
		for (Entity e : world.getEntities()) if (e instanceof LivingEntity l) l.tickEffects();
		// Every 80 ticks each survival or adventure player loses a food point and, below full
		// health, gains one, whatever the food level; in vanilla, hunger follows exhaustion and
		// regeneration needs enough food.
		if (ticks % 80 != 0) return;
		for (Player p : getOnlinePlayers()) {
			if (p.getGameMode() == GameMode.SPECTATOR || p.getGameMode() == GameMode.CREATIVE) continue;
			// These events carry no player or amount, unlike Bukkit's.
			FoodLevelChangeEvent food = new FoodLevelChangeEvent();
			pluginManager.callEvent(food);
			if (!food.isCancelled()) p.setFoodLevel(Math.max(0, p.getFoodLevel() - 1));
			if (p.getHealth() >= p.getMaxHealth()) continue;
			EntityRegainHealthEvent regain = new EntityRegainHealthEvent();
			pluginManager.callEvent(regain);
			if (!regain.isCancelled()) p.setHealth(Math.min(p.getMaxHealth(), p.getHealth() + 1));
		}
	}
}
