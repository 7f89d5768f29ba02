/*
 * Runs the round's three timed phases as Bukkit repeating tasks that tick every 20 server ticks,
 * one second each: lobby, then ingame, and later a restart. The phases share static counters, task
 * ids and started flags. Each counter is decremented past zero, so reloadCDDatas has to run before
 * the next round for the timers to count again.
 */
package countdown.Package;

import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Countdown {

	/**
	 * These flags stop a second call from scheduling a duplicate task; only reloadCDDatas clears
	 * them.
	 */
	public static boolean lobbystartet = false;
	public static boolean restartstartet = false;
	/**
	 * Scheduler task ids, kept so that each task can cancel itself or be cancelled from elsewhere.
	 */
	static int lobbycd;
	static int gamecd;
	static int restartcd;
	static int lobbyDuration = 3;
	static int ingameDuration = 25 * 60;
	static int restartDuration = 10;

	public static void reloadCDDatas() {
		Countdown.lobbystartet = false;
		Countdown.restartstartet = false;
		Countdown.lobbyDuration = 3;
		// 1500 seconds is the same value as the initial 25 * 60.
		Countdown.ingameDuration = 1500;
		Countdown.restartDuration = 10;
	}

	// Lobby Countdown

	public static void startLobbyCD() {
		
		// The start is refused unless every player has a team; an empty KILLER list gets its own
		// message.
		if(!GamestateUtils.checkAllPlayerInTeam()) {
			if (Main.KILLER.size() == 0) {
				Utils.sendBroad(Main.pr+"§cNobody is playing killer.");
			} else {
				Utils.sendBroad(Main.pr+"§cEverbody have to choose a Team, befor the round can start.");
			}
			return;
		}
		
		if (!lobbystartet) {
			lobbystartet = true;
			lobbycd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {
				
				@Override
				public void run() {
					if (lobbyDuration >= 1) {
						// With lobbyDuration 3, the first three ticks announce 3, 2 and 1
						// (singular wording at 1). The fourth tick sees 0, cancels this task,
						// starts the game timer and then switches the game state.
						if (lobbyDuration == 5 || lobbyDuration == 3 || lobbyDuration == 2 || lobbyDuration == 1) {
							if (!(lobbyDuration == 1)) {
								Bukkit.broadcastMessage(Main.pr + "§aThe game starts in §6" + lobbyDuration + " §aseconds.");
								Sounds.playSoundBroadcast(Sounds.countdownChatNoise);
								
							} else {
								Bukkit.broadcastMessage(Main.pr + "§aThe game starts in §6" + lobbyDuration + " §asecond.");
								Sounds.playSoundBroadcast(Sounds.countdownChatNoise);
								
							}
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.setLevel(lobbyDuration);
							}
						}
					} else if (lobbyDuration <= 0) {
						Bukkit.getScheduler().cancelTask(lobbycd);
						startGameCD();
						GamestateUtils.startGame();
						Sounds.playSoundBroadcast(Sounds.startGame);
						
					}
					// The decrement also runs on the cancelling tick, which leaves the counter at
					// -1.
					lobbyDuration--;
				}
			}, 0, 20L);
		}

	}

	// Game Countdown

	public static void startGameCD() {
		gamecd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {

			@Override
			public void run() {
				
				// Each run is one second, so this warning fires when 30 seconds remain.
				if(ingameDuration == 30) {
					Utils.sendBroad(Main.pr+"§7The game ends in §c30 §7seconds.");
				}
				
				if (ingameDuration == 0) {
					GamestateUtils.endGame();
					Bukkit.getScheduler().cancelTask(gamecd);
				}
				
				ingameDuration--;
			}
		}, 0, 20);

	}
	
	// Restart Countdown
	
	public static void startRestartCD() {
		if(!restartstartet) {
			restartstartet = true;
			// The game timer is cancelled so that its endGame call cannot fire while the restart
			// is counting down.
			Bukkit.getScheduler().cancelTask(gamecd);

			restartcd = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.main, new Runnable() {
				
				@Override
				public void run() {
					if(restartDuration >= 1) {
						// Every second from 5 down to 1 is announced and shown as the players'
						// level; at 0 the task cancels itself and opens a new lobby.
						if(restartDuration == 5 || restartDuration == 4 ||restartDuration == 3 || restartDuration == 2 || restartDuration == 1) {
							
							Bukkit.broadcastMessage(Main.pr+"§7The Game restarts in §c"+restartDuration+" §7seconds.");
							Sounds.playSoundBroadcast(Sounds.countdownChatNoise);
							for(Player all : Bukkit.getOnlinePlayers()) {
								all.setLevel(restartDuration);
							}
						}
					}else if(restartDuration <= 0) {
						Bukkit.getScheduler().cancelTask(restartcd);
						GamestateUtils.setNewLobby();
						
					}
					
					restartDuration--;
				}
			},0,20);
		}
	}

}
