// Stand-in for the server API: static calls that reach the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	public static Server server;
	public static Server getServer(){
		return server;
	}
	/**
	 * Exact, case-sensitive lookup in this stub, unlike Bukkit, which also matches a name by
	 * prefix.
	 */
	public static Player getPlayer(String name){
		return server.players.get(name);
	}
	public static Collection<Player> getOnlinePlayers(){
		return server.getOnlinePlayers();
	}
	public static void broadcastMessage(String message){
		for(Player p : getOnlinePlayers()){
			p.sendMessage(message);
		}
	}
	public static ScoreboardManager getScoreboardManager(){
		return new ScoreboardManager();
	}
	public static BukkitScheduler getScheduler(){
		return new BukkitScheduler();
	}
	public static BanList getBanList(BanList.Type type){
		return server.bans;
	}
}
