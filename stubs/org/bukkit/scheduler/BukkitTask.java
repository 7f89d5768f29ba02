// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {
	int getTaskId();
}
