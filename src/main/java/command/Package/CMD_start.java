/*
 * Starts the lobby countdown for any sender, with no permission or argument check; the guards live
 * in Countdown.startLobbyCD.
 */
package command.Package;

import countdown.Package.Countdown;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_start implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Countdown.startLobbyCD();
		
		return false;
	}

}
