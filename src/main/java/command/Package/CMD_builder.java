/*
 * Toggles an operator's name in Main.builder: the name is removed if it is present and added if it
 * is absent, and the player is told the new mode.
 */
package command.Package;

import main.Package.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_builder implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.isOp()) {
			if(Main.builder.contains(p.getName())) {
				Main.builder.remove(p.getName());
				p.sendMessage(Main.pr+"§cBuilder-Mode off.");
			}else {
				Main.builder.add(p.getName());
				p.sendMessage(Main.pr+"§aBuilder-Mode on.");
			}
			
		}
		
		// Returning false makes Bukkit also send the command's registered usage text after every
		// run.
		return false;
	}
 
}
