// Stand-in for the server API: a player breaks a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent {
	Block block;
	public BlockBreakEvent(Player player, Block block){
		super(player);
		this.block = block;
	}
	public Block getBlock(){
		return block;
	}
}
