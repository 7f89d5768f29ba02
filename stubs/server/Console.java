// Stand-in for the Minecraft server: the console that loads DBM and turns typed lines into player actions and ticks.
package server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Team;

/**
 * Loads the plug-in named in plugin.yml, enables it, then reads console lines until end of input,
 * running each one as a server command or as an action of the online player it names, and finally
 * disables the plug-in.
 */
public class Console {
	private static final Server server = new Server(System.out);
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Bukkit.setServer(server);
		PluginDescriptionFile d;
		try (InputStream in = Console.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			if (in == null) throw new IllegalStateException("no plugin.yml on the classpath");
			d = new PluginDescriptionFile(in);
			plugin = (JavaPlugin) Class.forName(d.getMain()).getDeclaredConstructor().newInstance();
		} catch (Exception e) { server.error("cannot load the plug-in", e); System.exit(1); return; }
		plugin.init(d, new File(System.getProperty("user.dir"), "plugins/" + d.getName()));
		try {
			plugin.onEnable();
		} catch (Throwable t) {
			server.error("error while enabling " + d.getName(), t);
		}
		server.print("[server] " + d.getName() + " " + d.getVersion() + " enabled");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank()) continue;
			server.print("> " + line);
			// A line whose first non-blank character is '#' is skipped; elsewhere '#' followed by
			// a non-digit starts a trailing comment, so entity ids such as "#12" survive.
			String[] w = (line.strip().startsWith("#") ? "" : line.replaceFirst("#(?!\\d).*", "")).trim().split("\\s+");
			try {
				if (!w[0].isEmpty()) run(w);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				server.print("[server] bad line: " + e.getMessage());
			} catch (Throwable t) {
				server.error("error in line: " + line, t);
			}
		}
		try {
			plugin.onDisable();
		} catch (Throwable t) {
			server.error("error while disabling " + d.getName(), t);
		}
		server.print("[server] stopped");
		System.exit(0);
	}

	private static void run(String[] w) {
		switch (w[0]) {
			case "join" -> join(arg(w, 1));
			case "quit" -> server.quit(player(arg(w, 1)));
			case "op" -> {
				server.ops.add(arg(w, 1).toLowerCase());
				server.print(w[1] + " is op");
			}
			case "setblock" -> block(w, 1).setType(Material.valueOf(arg(w, 4).toUpperCase()));
			case "wait" -> {
				// Seconds become ticks at 20 per second, the real server's rate; "wait 1.5" runs
				// 30 ticks and "wait 0.01" rounds to none.
				for (long i = Math.round(Double.parseDouble(arg(w, 1)) * 20); i > 0; i--) server.tick();
			}
			case "ping" -> {
				ServerListPingEvent e = new ServerListPingEvent("A Minecraft Server", 20);
				server.pluginManager.callEvent(e);
				server.print("ping: motd=" + e.getMotd() + " max=" + e.getMaxPlayers() + " online=" + server.players.size());
			}
			case "look" -> look(player(arg(w, 1)));
			case "entities" -> {
				for (Entity e : server.world.getEntities()) {
					String name = e instanceof Player p ? " " + p.getName() : e.getCustomName() == null ? "" : " \"" + e.getCustomName() + "\"";
					String health = e instanceof LivingEntity l ? " health " + l.getHealth() : "";
					server.print("#" + e.getEntityId() + " " + e.getType() + name + " at " + Server.xyz(e.getLocation()) + health);
				}
			}
			case "block" -> {
				Material m = block(w, 1).getType();
				server.print("block " + w[1] + " " + w[2] + " " + w[3] + " " + m);
			}
			default -> act(player(w[0]), w);
		}
	}

	private static String arg(String[] w, int i) {
		if (i >= w.length) throw new IllegalArgumentException("too few words");
		return w[i];
	}

	private static Block block(String[] w, int i) {
		return server.world.getBlockAt(Integer.parseInt(arg(w, i)), Integer.parseInt(arg(w, i + 1)), Integer.parseInt(arg(w, i + 2)));
	}

	private static Player player(String name) {
		for (Player p : server.players) if (p.getName().equalsIgnoreCase(name)) return p;
		throw new IllegalArgumentException("no player " + name + " online");
	}

	private static void join(String name) {
		if (!name.matches("\\w{1,16}")) throw new IllegalArgumentException("bad player name " + name);
		if (server.players.stream().anyMatch(p -> p.getName().equalsIgnoreCase(name))) throw new IllegalArgumentException(name + " is already online");
		Player p = new Player(name, new Location(server.world, 0.5, 64, 0.5));
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		server.pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			server.print(name + " login refused: " + login.getKickMessage());
			return;
		}
		server.players.add(p);
		server.world.entities.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, name + " joined the game");
		server.pluginManager.callEvent(e);
		if (e.getJoinMessage() != null) server.broadcastMessage(e.getJoinMessage());
	}

	private static void act(Player p, String[] w) {
		String a = arg(w, 1);
		ItemStack held = p.getInventory().getItem(p.heldSlot);
		if (a.startsWith("/")) {
			PluginCommand c = plugin.getCommand(a.substring(1));
			String[] args = Arrays.copyOfRange(w, 2, w.length);
			if (c == null) p.sendMessage("Unknown command.");
			else if (c.getExecutor() != null) try {
				c.getExecutor().onCommand(p, c, a.substring(1), args);
			} catch (Throwable t) {
				server.error("unhandled exception executing " + String.join(" ", Arrays.copyOfRange(w, 1, w.length)), t);
			}
			return;
		}
		switch (a) {
			case "moveto" -> {
				Location from = p.getLocation();
				PlayerMoveEvent e = new PlayerMoveEvent(p, from, new Location(from.getWorld(), num(w, 2), num(w, 3), num(w, 4), from.getYaw(), from.getPitch()));
				if (server.fire(e)) p.teleport(e.getTo());
			}
			case "use" -> {
				int slot = Integer.parseInt(arg(w, 2));
				if (slot < 0 || slot > 8) throw new IllegalArgumentException("hotbar slots are 0-8");
				p.heldSlot = slot;
				server.fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(slot), null, EquipmentSlot.HAND));
			}
			case "rightclick" -> {
				Block b = block(w, 2);
				server.fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, held, b, EquipmentSlot.HAND));
				server.fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, b, EquipmentSlot.OFF_HAND));
			}
			case "leftclick" -> server.fire(w.length > 2 ? new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, held, block(w, 2), EquipmentSlot.HAND)
					: new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR, held, null, EquipmentSlot.HAND));
			case "hit" -> {
				Entity target = target(arg(w, 2));
				// Each hit deals 1 damage whatever the player holds, unlike the game, where the
				// held weapon sets the damage.
				EntityDamageEvent e = new EntityDamageByEntityEvent(p, target, DamageCause.ENTITY_ATTACK, 1);
				if (server.fire(e) && target instanceof LivingEntity l) l.damage(e.getDamage());
			}
			case "click" -> {
				Inventory inv = p.getOpenInventory();
				int slot = Integer.parseInt(arg(w, 2));
				ItemStack item = inv.getItem(slot);
				if (server.fire(new InventoryClickEvent(p, slot, item)) && item != null) {
					inv.setItem(slot, null);
					server.print(p.getName() + " took " + item.getType());
				}
			}
			case "fall" -> {
				// Damage is the given fall distance minus 3 blocks, so "fall 5" deals 2, and 3 or
				// less fires no event.
				EntityDamageEvent e = new EntityDamageEvent(p, DamageCause.FALL, num(w, 2) - 3);
				if (e.getDamage() > 0 && server.fire(e)) p.damage(e.getDamage());
			}
			case "break" -> {
				Block b = block(w, 2);
				if (server.fire(new BlockBreakEvent(b, p))) b.setType(Material.AIR);
			}
			case "place" -> {
				Block b = block(w, 2);
				Material old = b.getType();
				b.setType(Material.valueOf(arg(w, 5).toUpperCase()));
				if (!server.fire(new BlockPlaceEvent(b, p))) b.setType(old);
			}
			case "drop" -> {
				if (held == null) throw new IllegalArgumentException(p.getName() + " holds nothing");
				// The drop event here carries neither the player nor the dropped item.
				if (server.fire(new PlayerDropItemEvent())) {
					p.getInventory().setItem(p.heldSlot, null);
					server.print(p.getName() + " dropped " + held.getType());
				}
			}
			default -> throw new IllegalArgumentException("unknown action " + a);
		}
	}

	private static double num(String[] w, int i) { return Double.parseDouble(arg(w, i)); }

	private static Entity target(String t) {
		for (Entity e : server.world.getEntities()) {
			if (e instanceof Player p && p.getName().equalsIgnoreCase(t) || t.replaceFirst("^#", "").equals("" + e.getEntityId())) return e;
		}
		throw new IllegalArgumentException("no entity " + t);
	}

	private static void look(Player p) {
		Team team = server.scoreboardManager.getMainScoreboard().getEntryTeam(p.getName());
		StringJoiner fx = new StringJoiner(", ", "[", "]");
		for (PotionEffect e : p.getActivePotionEffects()) fx.add(e.getType().getName() + " " + e.getAmplifier() + " x" + e.getDuration());
		Inventory open = p.getOpenInventory();
		server.print(p.getName() + " mode=" + p.getGameMode() + " health=" + p.getHealth() + " food=" + p.getFoodLevel() + " walk=" + p.getWalkSpeed()
				+ " level=" + p.getLevel() + " at " + Server.xyz(p.getLocation()) + " team=" + (team == null ? "none" : team.getName()) + " effects=" + fx
				+ " inventory=[" + p.getInventory() + "]" + (open == p.getInventory() ? "" : " open=\"" + open.getTitle() + "\""));
	}
}
