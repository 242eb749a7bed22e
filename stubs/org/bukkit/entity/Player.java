// Stand-in for the server API: an online player, who prints and keeps what it was sent, its sidebar and its effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	String name;
	World world;
	PlayerInventory inventory = new PlayerInventory();
	public boolean flying;
	public List<String> messages = new ArrayList<>();
	public List<PotionEffect> effects = new ArrayList<>();
	public Scoreboard scoreboard;
	public Player(String name, World world){
		this.name = name;
		this.world = world;
	}
	public String getName(){
		return name;
	}
	public String getDisplayName(){
		return name;
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public World getWorld(){
		return world;
	}
	/**
	 * Always 0,64,0 in this stub, where Bukkit gives the player's current position.
	 */
	public Location getLocation(){
		return new Location(0, 64, 0);
	}
	public boolean isFlying(){
		return flying;
	}
	public void sendMessage(String message){
		// Colours are stripped before the message is kept, which Bukkit's sendMessage does not do.
		message = ChatColor.stripColor(message);
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
	public void setScoreboard(Scoreboard board){
		scoreboard = board;
		System.out.println("[" + name + "] sidebar: " + board);
	}
	public void addPotionEffect(PotionEffect effect){
		effects.add(effect);
		System.out.println("[" + name + "] effect: " + effect);
	}
	public void kickPlayer(String reason){
		Bukkit.getServer().players.remove(name);
		System.out.println("[" + name + "] kicked: " + ChatColor.stripColor(reason));
	}
}
