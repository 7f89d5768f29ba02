/*
 * For an operator, calls newPalletUtils.setPalletLoc with that player; the arguments are not read
 * and anyone else gets no effect.
 */
package command.Package;

import gameplay.Package.newPalletUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_test implements CommandExecutor{
 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.isOp()) {
			newPalletUtils.setPalletLoc(p);
		}
		
		return false;
	}

}
