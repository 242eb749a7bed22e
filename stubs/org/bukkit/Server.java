// Stand-in for the server API: a server that loads the plug-in that plugin.yml names and turns typed lines into players' actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, Player> players = new LinkedHashMap<>();
	public World world = new World();
	BanList bans = new BanList();
	PluginManager pluginManager = new PluginManager();
	Map<String, Object> commands;
	JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		pluginManager.plugins.put(plugin.name, plugin);
		plugin.onEnable();
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public Logger getLogger(){
		return Logger.getLogger("Server");
	}
	public Collection<Player> getOnlinePlayers(){
		return players.values();
	}
	public void handle(String line){
		String[] words = line.split(" ", 3);
		if(words[0].equals("join")){
			// A banned name is only refused here at join, whereas Bukkit refuses it at login.
			if(bans.names.contains(words[1])){
				System.out.println(words[1] + " is banned from this server");
				return;
			}
			Player p = new Player(words[1], world);
			players.put(p.getName(), p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
			return;
		}
		Player p = players.get(words[0]);
		String what = words.length > 1 ? words[1] : "";
		if(p == null){
			System.out.println(words[0] + " is not online");
		}
		else if(what.startsWith("/")){
			String[] args = line.substring(words[0].length() + 2).split(" ");
			if(commands.containsKey(args[0])){
				// The return value of onCommand is ignored here; Bukkit sends the command's usage
				// message when it is false.
				plugin.onCommand(p, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
			}
			else {
				// Bukkit's own reply also tells the player to type /help.
				p.sendMessage("Unknown command");
			}
		}
		else if(what.equals("right") || what.equals("left")){
			pluginManager.callEvent(new PlayerInteractEvent(p, what.equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
		}
		else if(what.equals("hold")){
			p.getInventory().held = Integer.parseInt(words[2]);
		}
		else if(what.equals("break")){
			pluginManager.callEvent(new BlockBreakEvent(p, new Block(Material.valueOf(words[2]))));
		}
		else if(what.equals("fly")){
			p.flying = true;
			pluginManager.callEvent(new PlayerMoveEvent(p));
		}
		else if(what.equals("inv")){
			ItemStack[] slots = p.getInventory().slots;
			for(int i = 0; i < slots.length; i++){
				if(slots[i] != null){
					System.out.println((i == p.getInventory().held ? "* " : "  ") + i + " " + slots[i]);
				}
			}
		}
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()){
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.plugin.onDisable();
	}
}
