/*
 * Declares a listener class with no event handler methods.
 */
package listener.Package;

import org.bukkit.event.Listener;

public class TestListener implements Listener {
	
}
