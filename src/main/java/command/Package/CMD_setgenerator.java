/*
 * For an operator, parses the first argument as an integer and hands it, the player's current
 * location and the player to GeneratorUtils.placeGenBlock; others get nothing.
 */
package command.Package;

import generator.Package.GeneratorUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setgenerator implements CommandExecutor{
 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.isOp()) {
			GeneratorUtils.placeGenBlock(Integer.parseInt(args[0]), p.getLocation(), p);
		}
		
		return false;
	}

}
