/*
 * Stores a player's current position under the key "lobby" through Main.lm when the command has no
 * arguments, and shows a usage hint otherwise.
 */
package command.Package;

import main.Package.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setlobby implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				Main.lm.setLocation("lobby", p.getLocation());
				p.sendMessage(Main.pr+"Du hast die Lobby gesetzt!");
			}else if (!(args.length == 0)) {
				p.sendMessage(Main.pr + "§7/§cSetlobby");
				// Returning true stops Bukkit from adding its own usage text after the custom
				// hint; senders that are not players fall through to false.
				return true;
			}
		}
		return false;
	}

}
