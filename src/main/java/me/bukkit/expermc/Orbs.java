/*
 * A Bukkit plugin that keeps a per-player orb balance in YAML files under plugins/PlayerDatabase;
 * every handler that touches the balance loads the file, changes "stats.ballance" and saves it
 * again. Orbs move between that balance and tagged magma cream items: /wo withdraws orbValue per
 * item, and right-clicking the item deposits it back. Booster and magic dust items are recognised
 * on right click by their exact display name; a booster sets one plugin-wide multiplier that a
 * scheduled task later resets to 1. Joining adds 100 to the balance and builds a sidebar
 * scoreboard. All commands are dispatched by name inside one onCommand, and each branch runs
 * independently.
 */
package me.bukkit.expermc;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Orbs extends JavaPlugin implements Listener {
	
	
	/**
	 * Creates <name>.yml with an empty "currency" section in the PlayerDatabase folder inside the
	 * data folder of the plugin registered as "Orbs", and only when that file does not exist yet,
	 * so existing data is never rewritten.
	 */
	public static void player(Player p){
		String playerName = p.getName();
		File userdata = new File(Bukkit.getServer().getPluginManager().getPlugin("Orbs").getDataFolder(), File.separator + "PlayerDatabase");
		File f = new File(userdata, File.separator + playerName + ".yml");
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(f);
		if(!f.exists()){
			try {
				playerData.createSection("currency");
				playerData.save(f);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
	/**
	 * Resolves plugins/PlayerDatabase/<name>.yml relative to the server's working directory; every
	 * balance read and write in this class goes through this path, keyed by player name, so a
	 * renamed player gets a separate file.
	 */
	public File getPlayerFile(String playerName)
	{
	    File playerFile = new File("plugins/PlayerDatabase", playerName + ".yml");
	    return playerFile;
	}
	public void onEnable(){ 
		getLogger().info("Enabled Orbs");
		// Registering this instance as a listener is what makes the @EventHandler methods below
		// receive events.
		getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable(){
		
	}
	/**
	 * In-memory counter raised by onBlockBreak; it is a single value shared by all players and
	 * kept apart from the file balances.
	 */
	int balance = 10000;
	/**
	 * Balance units per orb item; withdrawing and depositing both multiply by it, so a round trip
	 * returns exactly what was taken out.
	 */
	int orbValue = 5000;
	/**
	 * One booster factor for the whole server, where 1 means no boost; onPlayerUse sets it and
	 * onBlockBreak reads it.
	 */
	int multiplier = 1;
	/**
	 * Player-keyed maps held in memory only; Orbs is filled by /register with 5000.
	 */
	HashMap<Player, Integer> Orbs = new HashMap<>();
	HashMap<Player, Integer> Kills = new HashMap<>();
	HashMap<Player, Integer> Deaths = new HashMap<>();
	/**
	 * Rank is 1 plus the number of players holding strictly more orbs in the map, so ties share a
	 * rank: with 5000, 8000 and 8000 the two 8000s are both 1 and the 5000 player is 3. pls must
	 * already be a key, because its value is unboxed for the comparison.
	 */
	public int getRank(Player pls){
		int rank = 1;
		for(Player compare : Orbs.keySet()){
			if(Orbs.get(pls) < Orbs.get(compare)){
				rank++;
			}
		}
		return rank;
	}
	@EventHandler
	public void join(PlayerJoinEvent event){
		Player player = event.getPlayer();
		File playerFile = getPlayerFile(player.getName());
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
		// getInt yields 0 for a missing key, so a first join leaves a balance of 100; every later
		// join adds another 100. The "stats.ballance" spelling must match every other read and
		// write.
		playerData.set("stats.ballance",playerData.getInt("stats.ballance")+100);
		try{
			playerData.save(playerFile);
		}
		catch(IOException e1){
			Bukkit.getServer().getLogger().severe("Could not save " + player.getName() + "'s data file!");
			e1.printStackTrace();
		}
		ScoreboardManager m = Bukkit.getScoreboardManager();
		// A fresh scoreboard is built on each join, so the sidebar shows the values as they were
		// at join time.
		Scoreboard b = m.getNewScoreboard();
		Objective objective = b.registerNewObjective("Orbs", "");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR); //sidebar
		objective.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "      WARLORDS      ");
		// The text of each entry is its label, and the score only fixes the order: higher scores
		// sit higher in the sidebar, so Deaths is on top and Orbs at the bottom.
		Score or = objective.getScore(ChatColor.WHITE+"Orbs: " + ChatColor.GREEN + ChatColor.BOLD + playerData.get("stats.ballance"));
		or.setScore(1);
		Score ki = objective.getScore(ChatColor.WHITE+"Kills: " + ChatColor.GREEN + ChatColor.BOLD  + Kills.get(player));
		ki.setScore(2);
		Score de = objective.getScore(ChatColor.WHITE+"Deaths: " + ChatColor.GREEN + ChatColor.BOLD + Deaths.get(player));
		de.setScore(3);
		
		player.setScoreboard(b);
	}
	/**
	 * The display name built here must match the string onPlayerUse compares against exactly,
	 * colour codes included. Value and Owner in the lore are only shown; a deposit uses the
	 * current orbValue instead.
	 */
	public void giveOrb(Player player, int amount){
		 ItemStack item = new ItemStack(Material.MAGMA_CREAM, amount);
		 ItemMeta meta = item.getItemMeta();
		 meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Extra Special Orb " + ChatColor.GRAY + "(Right Click)");
		 ArrayList<String> lore = new ArrayList<String>();
		 lore.add(ChatColor.GRAY + "Right click to deposit to your stash");
		 lore.add(ChatColor.GRAY + "Value: " + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD +  orbValue);
		 lore.add(ChatColor.GRAY + "Owner: " + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD +  player.getDisplayName());
		 meta.setLore(lore);
		 item.setItemMeta(meta);
		 player.getInventory().addItem(item);
	 }
	/**
	 * Scans the lore for lines starting with prefix, removes the prefix, strips colours and parses
	 * the rest; the last matching line wins and 0 is returned when none matches. Example:
	 * GRAY+"Explosion: "+GREEN+BOLD+"3" with prefix GRAY+"Explosion: " leaves colour codes plus
	 * "3", which gives 3. A remainder that is not an integer throws NumberFormatException.
	 */
	public static int getItemLevel(ItemStack item, String prefix){
	int l = 0;
		 if ((item != null) && item.hasItemMeta() && !(item.getItemMeta().getLore() == null)) {
			 for (String line : item.getItemMeta().getLore()) {
			  if (line.startsWith(prefix)){
			    String level = line.replace(prefix, "");
			    level = ChatColor.stripColor(level);
			    l = Integer.parseInt(level);
			  }
		 } 
	 } 
		 return l;
}
	public void giveBooster( Player player, int amount, int multi,float time){
		 ItemStack item = new ItemStack(Material.SLIME_BALL, amount);
		 ItemMeta meta = item.getItemMeta();
		 meta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Orb booster " + ChatColor.GRAY + "(Right Click)");
		 ArrayList<String> lore = new ArrayList<String>();
		 lore.add(ChatColor.GRAY + "Right click to enable the booster");
		 // onPlayerUse reads the multiplier from lore index 1 and the duration from index 2, so
		 // these lines must stay in this order; the float duration prints as, for example, "30.0".
		 lore.add(ChatColor.GRAY + "Multiplier: " + ChatColor.AQUA + "" + ChatColor.BOLD +  multi + ChatColor.AQUA + "x");
		 lore.add(ChatColor.GRAY + "Duration: " + ChatColor.AQUA + "" + ChatColor.BOLD +  time);
		 meta.setLore(lore);
		 item.setItemMeta(meta);
		 player.getInventory().addItem(item);
	 }
	 public void giveDust( Player player, int amount){
		 ItemStack item = new ItemStack(Material.SUGAR, amount);
		 ItemMeta meta = item.getItemMeta();
		 meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Magic Dust " + ChatColor.GRAY + "(Right Click)");
		 ArrayList<String> lore = new ArrayList<String>();
		 lore.add(ChatColor.GRAY + "Right click to enable magic around you");
		 lore.add(ChatColor.GRAY + "Gives you effects");
		 meta.setLore(lore);
		 item.setItemMeta(meta);
		 player.getInventory().addItem(item);
	 }
	 /**
	  * Gates the smoke trail in onMove; it starts false.
	  */
	 boolean allowed = false;
	 @EventHandler
	 public void onPlayerUse(PlayerInteractEvent e){
		 Player player = e.getPlayer();
		 ItemStack item = player.getInventory().getItemInMainHand();
		 // Only right clicks, in air or on a block, trigger an item.
		 if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
			 if(item.getType().equals(Material.MAGMA_CREAM)){
				 if (item.hasItemMeta()){
					 if (item.getItemMeta().hasDisplayName()) {
						 // The empty branch makes a magma cream with any other name do nothing;
						 // the item is identified only by its exact display name.
						 if (!item.getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Extra Special Orb " +
							 ChatColor.GRAY + "(Right Click)")) {
						 }else {
							 
							 // The whole stack is deposited, so the message and the deposit both
							 // use amount times orbValue.
							 player.sendMessage(ChatColor.GREEN + "(!) You have deposited " + ChatColor.GREEN + 
									 ChatColor.BOLD + ChatColor.UNDERLINE +  item.getAmount()*orbValue+ ChatColor.GREEN + " orbs");
							 if (item.getAmount() >= 1){
								 File playerFile = getPlayerFile(player.getName());
								 YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
								 // Example: a stack of 3 with orbValue 5000 adds 15000. The stack
								 // is removed before the save, so a failed save has already taken
								 // the items.
								 playerData.set("stats.ballance",playerData.getInt("stats.ballance")+item.getAmount()*orbValue);
								 player.getInventory().removeItem(item);
								 try{
										playerData.save(playerFile);
									} catch (IOException e1) {
										Bukkit.getServer().getLogger().severe("Could not save " + player.getName() + "'s data file!");
										e1.printStackTrace();
									}
							 }
							
						 }
					 }
				 }
			 }
			 else if(item.getType().equals(Material.SLIME_BALL)){
				 if (item.hasItemMeta()){
					 if (item.getItemMeta().hasDisplayName()) {
						 if (!item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "" + ChatColor.BOLD + "Orb booster " +
							 ChatColor.GRAY + "(Right Click)")) {
						 }else {
							 // Lore "Multiplier: 2x" stripped of colours and labels gives "2", and
							 // "Duration: 30.0" gives "30.0"; replace("x", "") removes every x in
							 // the line, not only the suffix.
							 String multi = ChatColor.stripColor(item.getItemMeta().getLore().get(1)).replace("Multiplier: ", "").replace("x", "");
							 String time = ChatColor.stripColor(item.getItemMeta().getLore().get(2)).replace("Duration: ", "");
							 player.sendMessage(ChatColor.GREEN + "(!) You have used a booster");
							 // Consumes one item: a larger stack is decremented, and a single item
							 // is removed.
							 if (item.getAmount() > 1){
								 item.setAmount(item.getAmount() - 1);
							 }	
							 else {
								 player.getInventory().removeItem(item);
							 }
							 // The multiplier is global, so one player's booster raises
							 // block-break gains for everyone. The reset fires after time*20 ticks
							 // (20 ticks per second, so 30.0 seconds is 600 ticks), and each
							 // booster's task sets the multiplier back to 1 on its own schedule,
							 // whatever other boosters did meanwhile.
							 multiplier = Integer.parseInt(multi);
							 Bukkit.getScheduler().runTaskLater(this, () -> multiplier = 1, (long)(Float.parseFloat(time) * 20));
						 }
					 }
				 }
			 }
			 else if(item.getType().equals(Material.SUGAR)){
				 if (item.hasItemMeta()){
					 if (item.getItemMeta().hasDisplayName()) {
						 if (!item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "" + ChatColor.BOLD + "Magic Dust " +
							 ChatColor.GRAY + "(Right Click)")) {
						 }else {
							 player.sendMessage(ChatColor.GREEN + "(!) You now have been given magical surroundings and effects");
							 if (item.getAmount() > 1){
								 item.setAmount(item.getAmount() - 1);
							 }	
							 else {
								 player.getInventory().removeItem(item);
							 }
							 // 20000 ticks is 1000 seconds; amplifier 1 means effect level II.
							 player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1));
							 player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 20000, 1));
							 // The sound is played through the world, so nearby players hear it
							 // too.
							 player.getWorld().playSound(player.getLocation(), Sound.ENTITY_GENERIC_EXPLODE,1,1);
						 }
					 }
				 }
			 }
		 }
	 }
	 @EventHandler
	 public void onMove(PlayerMoveEvent e){
		 Player p = e.getPlayer();
		 Location pLoc = e.getFrom();
		 // Smoke appears at the position the player moved from, and only while the player is
		 // flying and allowed is true.
		 if(p.isFlying()){
			 if(!allowed){
				 return;
			 }
			 p.getWorld().playEffect(pLoc, Effect.SMOKE, 100);
		 }
	 }
	 @EventHandler
	 public void onBlockBreak(BlockBreakEvent e){
		 Player p = e.getPlayer();
		 Block b = e.getBlock();
		 // Adds a random amount in [0, 100) scaled by the multiplier, truncated once after the
		 // sum: balance 10000, random 37.6 and multiplier 2 give 10075.
		 balance = (int)(balance + ((Math.random()*100)*multiplier));
			// The event is not cancelled, so the player gets this copy of the block type in
			// addition to the normal drop.
			p.getInventory().addItem(new ItemStack(b.getType()));
	 }
	/**
	 * Each branch checks the command name and that the sender is a player; returning true on every
	 * path stops Bukkit from printing the usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("wo") && sender instanceof Player){
			Player player = (Player)sender;
			File playerFile = getPlayerFile(player.getName());
			YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
			if (args.length == 0){
				player.sendMessage(ChatColor.RED + "(!) Specify a amount of orbs");
			}
			else if (playerFile.exists()){
				// Integer.valueOf throws NumberFormatException for a non-numeric argument.
				int amount = Integer.valueOf(args[0]);
				if (amount <= 0){
					player.sendMessage(ChatColor.RED + "(!) Specify a amount of orbs");
				}
				else if (amount <= playerData.getInt("stats.ballance") / orbValue){
					player.sendMessage(ChatColor.GREEN + "(!) You have withdrawn " + (amount * orbValue) + ChatColor.GREEN + " orbs");
					// The items are handed out before the balance is reduced and saved.
					giveOrb(player,amount);
					playerData.set("stats.ballance",playerData.getInt("stats.ballance") - amount*orbValue);
					try{
						playerData.save(playerFile);
					} catch (IOException e) {
						Bukkit.getServer().getLogger().severe("Could not save " + player.getName() + "'s data file!");
						e.printStackTrace();
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "(!) You dont have enough orbs");
				}
			}
			else {
				player.sendMessage(ChatColor.RED + "(!) You dont have a orb account /register");
			}
		}
		if (cmd.getName().equalsIgnoreCase("banuser") && sender instanceof Player){
			Player player = (Player)sender;
			if (args.length == 0){
				player.sendMessage("No arguments");
			}
			else {
				String banned = args[0];
				// Only the second argument becomes the reason, so any further words are dropped.
				String reason = args.length > 1 ? args[1] : null;
				// getPlayer only finds online players, so an offline name is reported as not
				// existing.
				Player targetPlayer = Bukkit.getPlayer(banned);
				if (targetPlayer == null){
					player.sendMessage(ChatColor.RED + "That player does not exist");
				}
				else {
					
					Bukkit.broadcastMessage(ChatColor.GRAY + "" + ChatColor.BOLD +"(!) " + ChatColor.GRAY + "The player " + ChatColor.BOLD +
							ChatColor.LIGHT_PURPLE + targetPlayer.getDisplayName() + ChatColor.GRAY + " has been banned by " + ChatColor.BOLD + 
							ChatColor.GREEN + player.getDisplayName() + ChatColor.GRAY + " for " + ChatColor.GREEN + reason);
					// A name ban with no expiry date is permanent; the kick afterwards removes the
					// online target.
					Bukkit.getBanList(BanList.Type.NAME).addBan(banned, reason, null, player.getDisplayName());
					targetPlayer.kickPlayer(ChatColor.GRAY + "You were banned by " + ChatColor.GREEN + player.getDisplayName() + ChatColor.GRAY +" for " + ChatColor.DARK_RED + reason);
				}
			}

		}
		if (cmd.getName().equalsIgnoreCase("onlinelb") && sender instanceof Player){
			String name = "";
			int orbs = 0 ;
			Player player = (Player)sender;
			player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "Orb Leaderboard of all online players");
			// Lists players in the order the server returns them, unsorted; getInt returns 0 for a
			// player without a file.
			for(Player pls : Bukkit.getOnlinePlayers()){
				File playerFile = getPlayerFile(pls.getName());
				YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
				if (Integer.valueOf(playerData.getInt("stats.ballance")) != null){
					name = pls.getName() + " ";
					orbs = playerData.getInt("stats.ballance");
				}
				player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + name + ChatColor.GRAY + "Orbs: " + ChatColor.AQUA + orbs);
			}
		}
		if (cmd.getName().equalsIgnoreCase("boosters") && sender instanceof Player){
			Player player = (Player)sender;
			// Shows the single global multiplier, not a per-player value.
			player.sendMessage(ChatColor.GREEN + "Orb Multiplier: " + multiplier);
		}
		if (cmd.getName().equalsIgnoreCase("enchants") && sender instanceof Player){
			Player player = (Player)sender;
			ItemStack item = player.getInventory().getItemInMainHand();
			
			int l = 0;
			// Prints the level of every Explosion lore line, parsed the same way as getItemLevel.
			if ((item != null) && item.hasItemMeta() && !(item.getItemMeta().getLore() == null)) {
				for (String line : item.getItemMeta().getLore()) {
				if (line.startsWith(ChatColor.GRAY + "Explosion: ")) {
					
				    String level = line.replace(ChatColor.GRAY + "Explosion: ", "");
				    level = ChatColor.stripColor(level);
				    l = Integer.parseInt(level);
				    player.sendMessage("Explosion: " + l);
				    
				}
			} 
		}
		}
		if (cmd.getName().equalsIgnoreCase("enchanter") && sender instanceof Player){
			Player player = (Player)sender;
			ItemStack item = player.getInventory().getItemInMainHand();
			ItemMeta meta = item.getItemMeta();
			// The new lore list replaces all existing lore, so an item keeps only the most recent
			// enchant line.
			ArrayList<String> lore = new ArrayList<String>();
			if (args.length < 2){
				player.sendMessage(ChatColor.RED + "(!) Specify a enchant and a level");
			}
			else if (meta == null){
				player.sendMessage(ChatColor.RED + "(!) Hold an item to enchant");
			}
			else if (args[0].equalsIgnoreCase("explosion")){
				if (Integer.valueOf(args[1]) > 0){
					meta.setDisplayName(ChatColor.GREEN + "Enchanted <3");
					lore.add(ChatColor.GRAY + "Explosion: " + ChatColor.GREEN + ChatColor.BOLD + args[1]);
					meta.setLore(lore);
					item.setItemMeta(meta);
				}
				else {
					player.sendMessage(ChatColor.RED + "Enchant level needs to be above 0");
				}
				
			}
			else if (args[0].equalsIgnoreCase("speed")){
				if (Integer.valueOf(args[1]) > 0){
					meta.setDisplayName(ChatColor.GREEN + "Enchanted <3");
					lore.add(ChatColor.GRAY + "Speed: " + ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + args[1]);
					// Speed also applies the potion at once, when the enchant is added, not when
					// the item is used.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20000, 1));
					meta.setLore(lore);
					item.setItemMeta(meta);
				}
				else {
					player.sendMessage(ChatColor.RED + "Enchant level needs to be above 0");
				}
			}
			else if (args[0].equalsIgnoreCase("haste")){
				if (Integer.valueOf(args[1]) > 0){
					meta.setDisplayName(ChatColor.GREEN + "Enchanted <3");
					lore.add(ChatColor.GRAY + "Haste: " + ChatColor.YELLOW + "" +ChatColor.BOLD + args[1]);
					meta.setLore(lore);
					item.setItemMeta(meta);
				}
				else {
					player.sendMessage(ChatColor.RED + "Enchant level needs to be above 0");
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("booster") && sender instanceof Player){
			Player player = (Player)sender;
			if (args.length < 3){
				player.sendMessage(ChatColor.RED + "(!) Specify a amount of orbs");
			}
			else {
				// The arguments are item count, multiplier and seconds; the int seconds value is
				// widened to float for the duration lore.
				player.sendMessage(ChatColor.GREEN + "(!) Given you " + Integer.valueOf(args[0]) + ChatColor.GREEN + " orbs which have a " + ChatColor.GREEN + Integer.valueOf(args[1]) + "x multiplier for " + Integer.valueOf(args[2]) + " seconds");
				giveBooster( player,Integer.valueOf(args[0]), Integer.valueOf(args[1]),Integer.valueOf(args[2]));
			}
		}
		if (cmd.getName().equalsIgnoreCase("magic") && sender instanceof Player){
			Player player = (Player)sender;
			if (args.length == 0){
				player.sendMessage(ChatColor.RED + "(!) Specify a amount of magic dust");
			}
			else {
				player.sendMessage(ChatColor.GREEN + "(!) Given you " + Integer.valueOf(args[0]) + ChatColor.GREEN + " dust");
				giveDust( player,Integer.valueOf(args[0]));
			}
		}
		if (cmd.getName().equalsIgnoreCase("giveorbs") && sender instanceof Player){
			Player player = (Player)sender;
			// The target must be online; args[1] is a count of orb items, each worth orbValue when
			// deposited.
			Player user = args.length == 0 ? null : Bukkit.getPlayer(args[0]);
			if (args.length == 0 || args[0].length() == 0){
				player.sendMessage(ChatColor.RED + "(!) Specify a person");
			}
			else if (user == null){
				player.sendMessage(ChatColor.DARK_RED + "(!) That player does not exist");
			}
			else {
				if (args.length < 2 || args[1].length() == 0){
					player.sendMessage(ChatColor.RED + "(!) Specify a amount of orbs");
				}
				else {
					player.sendMessage(ChatColor.GREEN + "(!) You have given " + user.getDisplayName() + " " + args[1] + ChatColor.GREEN + " orbs");
					user.sendMessage(ChatColor.GREEN + "(!) You have been given " + args[1] + ChatColor.GREEN + " orbs by " + player.getDisplayName());
					giveOrb(user,Integer.valueOf(args[1]));
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("register") && sender instanceof Player){
			Player player = (Player)sender;
			File playerFile = getPlayerFile(player.getName());
			if (!playerFile.exists()){
				// Registration records 5000 in the in-memory Orbs map when getPlayerFile's path
				// has no file.
				Orbs.put(player, 5000);
				player.sendMessage(ChatColor.GREEN + "(!) You have successfully registered a Orb account");
			}
			else {
				player.sendMessage(ChatColor.DARK_RED + "(!) You already have a account");
			}
		}
		if (cmd.getName().equalsIgnoreCase("orbs") && sender instanceof Player){
			Player player = (Player)sender;
			File playerFile = getPlayerFile(player.getName());
			YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
			// Without a name the sender's own file is read; getInt shows 0 when it is missing.
			if (args.length == 0){
				player.sendMessage(ChatColor.GREEN + "(!) You have " + ChatColor.GREEN + ChatColor.BOLD + ChatColor.UNDERLINE +  playerData.getInt("stats.ballance")+ ChatColor.GREEN + " orbs in your account");
			}
			else if (args[0].length() == 0){
				player.sendMessage(ChatColor.GREEN + "(!) You have " + ChatColor.GREEN + ChatColor.BOLD + ChatColor.UNDERLINE +  playerData.getInt("stats.ballance")+ ChatColor.GREEN + " orbs in your account");
			}
			else {
				// A named target must be online and have a file at getPlayerFile's path.
				Player targetPlayer = Bukkit.getPlayer(args[0]);
				if (targetPlayer == null){
					player.sendMessage(ChatColor.DARK_RED + "(!) That player does not exist");
				}
				else {
						File targetFile = getPlayerFile(targetPlayer.getName());
						YamlConfiguration targetData = YamlConfiguration.loadConfiguration(targetFile);
					if  (targetFile.exists()){
						player.sendMessage(ChatColor.GREEN + "(!) That player has " + ChatColor.GREEN + ChatColor.BOLD + ChatColor.UNDERLINE +  targetData.getInt("stats.ballance")+ ChatColor.GREEN + " orbs in their account");
					}
					else {
						player.sendMessage(ChatColor.DARK_RED + "(!) The player does not have a account with us");
					}
				}
			}
		}
		return true;
	}
	
}
