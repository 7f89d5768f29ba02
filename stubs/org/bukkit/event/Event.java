// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: the base of all events.
package org.bukkit.event;

public abstract class Event {
	public String getEventName() { return getClass().getSimpleName(); }
}
