/*
 * Lets an operator set a numbered round spawn point through SpawnSys.setRoundSpawnLoc, using the
 * first argument as the slot number.
 */
package command.Package;

import gameplay.Package.SpawnSys;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setRoundSpawn implements CommandExecutor{
 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.isOp()) {
			// This needs at least one argument, and it must parse as an int.
			int i = Integer.parseInt(args[0]);
			// Slots 1 through SpawnSys.spawnLocsAmount inclusive are accepted; with an amount of
			// 4, "0" or "5" gets the usage hint instead.
			if(i >= 1 && i <= SpawnSys.spawnLocsAmount) {
				SpawnSys.setRoundSpawnLoc(p, i);
			}else {
				p.sendMessage("§c/setplayerstart [1-"+SpawnSys.spawnLocsAmount+"]");
			}
		}
		
		return false;
	}

}
