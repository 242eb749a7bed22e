// Stand-in for the server API: a plug-in, named by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	public String name;
	public Logger getLogger(){
		return Logger.getLogger(name);
	}
	public Server getServer(){
		return Bukkit.getServer();
	}
	public File getDataFolder(){
		return new File("plugins", name);
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}
}
