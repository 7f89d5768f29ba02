/*
 * For an operator, parses the first argument as an integer and passes it with the player to
 * EscapeUtils.setEscapeBlockLoc; anyone else gets no effect.
 */
package command.Package;

import gameplay.Package.EscapeUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setEscapeBlockLoc implements CommandExecutor{
 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.isOp()) {
			EscapeUtils.setEscapeBlockLoc(p, Integer.parseInt(args[0]));
		}
		
		return false;
	}

}
