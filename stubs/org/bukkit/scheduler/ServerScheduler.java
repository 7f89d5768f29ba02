// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the scheduler, run once a tick (thread-safe to schedule).
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Registering a task for a disabled plug-in throws IllegalStateException here, where Bukkit's
 * scheduler throws IllegalPluginAccessException.
 */
public class ServerScheduler implements BukkitScheduler {
	private static class Task implements BukkitTask {
		final int id;
		final Runnable run;
		final long period;
		long next;

		Task(int id, Runnable run, long period, long next) {
			this.id = id;
			this.run = run;
			this.period = period;
			this.next = next;
		}

		public int getTaskId() { return id; }
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long now;
	private int nextId = 1;

	private synchronized Task add(Plugin plugin, Runnable run, long delay, long period) {
		if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register a task while disabled");
		Task t = new Task(nextId++, run, period, now + Math.max(0, delay));
		tasks.put(t.id, t);
		return t;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(plugin, task, delay, Math.max(1, period)).id;
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) { return add(plugin, task, 0, 0); }
	public synchronized void cancelTask(int taskId) { tasks.remove(taskId); }

	public void heartbeat() {
		List<Task> due = new ArrayList<>();
		synchronized (this) {
			now++;
			for (Task t : tasks.values()) if (t.next <= now) due.add(t);
		}
		for (Task t : due) {
			synchronized (this) {
				if (tasks.get(t.id) != t) continue;
				if (t.period > 0) t.next = now + t.period;
				else tasks.remove(t.id);
			}
			try {
				t.run.run();
			} catch (Throwable e) {
				Bukkit.getServer().error("Task #" + t.id + " threw an exception", e);
			}
		}
	}
}
