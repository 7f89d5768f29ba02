// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: schedules tasks on the server thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
	void cancelTask(int taskId);
	BukkitTask runTask(Plugin plugin, Runnable task);
}
