// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: marks a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
