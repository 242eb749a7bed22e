// Stand-in for the server API: a player moves from where it stands.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	public PlayerMoveEvent(Player player){
		super(player);
	}
	public Location getFrom(){
		return player.getLocation();
	}
}
