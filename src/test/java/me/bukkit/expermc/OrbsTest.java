// Tests of the plug-in's commands and events: each starts the stand-in server, which loads Orbs from plugin.yml, and plays typed lines.
package me.bukkit.expermc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

public class OrbsTest {
	Server server;

	/**
	 * Clearing the plugins folder before the Server is built matters because the constructor
	 * enables the plug-in, so every test starts with no player files and no balances from an
	 * earlier test.
	 */
	@Before
	public void start() throws Exception {
		delete(new File("plugins"));
		server = new Server();
	}
	/**
	 * Deletes children first, since File.delete fails on a non-empty directory; listFiles gives
	 * null for a plain file or a missing path, which ends the recursion.
	 */
	static void delete(File f){
		File[] inside = f.listFiles();
		if(inside != null){
			for(File c : inside){
				delete(c);
			}
		}
		f.delete();
	}
	/**
	 * Gives null when the name is on the ban list, because Server.handle then returns before
	 * putting the player in the map that Bukkit.getPlayer reads.
	 */
	Player join(String name){
		server.handle("join " + name);
		return Bukkit.getPlayer(name);
	}
	/**
	 * Returns the player's latest message, not one tied to this action, so an action that sends
	 * nothing yields an earlier message, or null if there is none yet.
	 */
	String play(Player p, String what){
		server.handle(p.getName() + " " + what);
		return p.messages.isEmpty() ? null : p.messages.get(p.messages.size() - 1);
	}
	/**
	 * Relative to the working directory, inside the same plugins folder that start clears.
	 */
	File file(String name){
		return new File("plugins/PlayerDatabase", name + ".yml");
	}
	/**
	 * The key is spelled as the plug-in's files have it; a missing file or key reads as 0 through
	 * getInt.
	 */
	int orbs(String name){
		return YamlConfiguration.loadConfiguration(file(name)).getInt("stats.ballance");
	}
	/**
	 * Rewrites the player's file and keeps its other keys; the tests that call this expect the
	 * next command to report the written value.
	 */
	void setOrbs(String name, int orbs) throws IOException {
		YamlConfiguration data = YamlConfiguration.loadConfiguration(file(name));
		data.set("stats.ballance", orbs);
		data.save(file(name));
	}
	/**
	 * Never null: an empty hand gives an AIR stack.
	 */
	ItemStack held(Player p){
		return p.getInventory().getItemInMainHand();
	}
	/**
	 * Only for non-air items, because getItemMeta gives null for AIR.
	 */
	String name(ItemStack item){
		return ChatColor.stripColor(item.getItemMeta().getDisplayName());
	}

	/**
	 * The handler is added after start has already enabled one plug-in, so only the second enable,
	 * from the new Server here, is logged; the logger name matches because JavaPlugin.getLogger
	 * uses the name from plugin.yml.
	 */
	@Test
	public void enableLogs() throws Exception {
		List<String> logged = new ArrayList<>();
		Logger.getLogger("Orbs").addHandler(new Handler(){
			public void publish(LogRecord r){
				logged.add(r.getMessage());
			}
			public void flush(){
			}
			public void close(){
			}
		});
		new Server();
		assertEquals(Arrays.asList("Enabled Orbs"), logged);
	}
	/**
	 * Each join adds 100, so Steve's second join goes 100 to 200; each player must get a
	 * scoreboard of his own.
	 */
	@Test
	public void joinAddsOrbsAndSetsOwnSidebar(){
		Player steve = join("Steve");
		assertEquals(100, orbs("Steve"));
		Player alex = join("Alex");
		assertNotSame(alex.scoreboard, steve.scoreboard);
		assertTrue(steve.scoreboard.toString().startsWith("WARLORDS [Orbs: 100, Kills: "));
		join("Steve");
		assertEquals(200, orbs("Steve"));
	}
	@Test
	public void orbsTellsOwnAndOthers() throws IOException {
		Player steve = join("Steve");
		join("Alex");
		setOrbs("Alex", 700);
		assertEquals("(!) You have 100 orbs in your account", play(steve, "/orbs"));
		assertEquals("(!) That player has 700 orbs in their account", play(steve, "/orbs Alex"));
		assertEquals("(!) That player does not exist", play(steve, "/orbs Bob"));
		// /spawn is not in plugin.yml's commands, so Server.handle answers without reaching the
		// plug-in.
		assertEquals("Unknown command", play(steve, "/spawn"));
	}
	/**
	 * Withdrawing 2 orbs costs 10000, so one orb is worth 5000: 10100 - 10000 leaves 100, which is
	 * too little for /wo 1; a left click changes nothing, and a right click deposits the whole
	 * stack of 2 back, 100 + 10000 = 10100.
	 */
	@Test
	public void withdrawThenDeposit() throws IOException {
		Player steve = join("Steve");
		setOrbs("Steve", 10100);
		assertEquals("(!) Specify a amount of orbs", play(steve, "/wo"));
		// A zero amount gets the same answer as no amount.
		assertEquals("(!) Specify a amount of orbs", play(steve, "/wo 0"));
		assertEquals("(!) You have withdrawn 10000 orbs", play(steve, "/wo 2"));
		assertEquals(100, orbs("Steve"));
		assertEquals(Material.MAGMA_CREAM, held(steve).getType());
		assertEquals(2, held(steve).getAmount());
		assertEquals("(!) You dont have enough orbs", play(steve, "/wo 1"));
		play(steve, "left");
		assertEquals(2, held(steve).getAmount());
		assertEquals("(!) You have deposited 10000 orbs", play(steve, "right"));
		assertEquals(10100, orbs("Steve"));
		assertEquals(Material.AIR, held(steve).getType());
		// A magma cream from a broken block has no name or lore, so right-clicking it keeps the
		// amount at 1 and the balance at 10100: only the named orb item is deposited.
		play(steve, "break MAGMA_CREAM");
		play(steve, "right");
		assertEquals(1, held(steve).getAmount());
		assertEquals(10100, orbs("Steve"));
	}
	/**
	 * Alex's first message is at index 0 because joining sent him no message.
	 */
	@Test
	public void giveOrbs(){
		Player steve = join("Steve");
		Player alex = join("Alex");
		assertEquals("(!) You have given Alex 2 orbs", play(steve, "/giveorbs Alex 2"));
		assertEquals("(!) You have been given 2 orbs by Steve", alex.messages.get(0));
		assertEquals("Extra Special Orb (Right Click)", name(held(alex)));
		assertEquals(2, held(alex).getAmount());
		// The double space gives an empty first argument, since Server.handle splits on single
		// spaces, and that is answered like a missing name.
		assertEquals("(!) Specify a person", play(steve, "/giveorbs  5"));
		assertEquals("(!) Specify a person", play(steve, "/giveorbs"));
		assertEquals("(!) Specify a amount of orbs", play(steve, "/giveorbs Alex"));
		assertEquals("(!) That player does not exist", play(steve, "/giveorbs Bob 2"));
	}
	@Test
	public void boosterSetsMultiplierForItsTime() throws InterruptedException {
		Player steve = join("Steve");
		assertEquals("(!) Specify a amount of orbs", play(steve, "/booster"));
		assertEquals("(!) Specify a amount of orbs", play(steve, "/booster 2"));
		assertEquals("Orb Multiplier: 1", play(steve, "/boosters"));
		// Arguments are amount 2, multiplier 5 and a duration; the test waits 1.5 s and expects
		// the multiplier back at 1, so the booster's timer must have run by then.
		play(steve, "/booster 2 5 1");
		assertEquals("Orb booster (Right Click)", name(held(steve)));
		assertEquals("Multiplier: 5x", ChatColor.stripColor(held(steve).getItemMeta().getLore().get(1)));
		assertEquals("(!) You have used a booster", play(steve, "right"));
		assertEquals(1, held(steve).getAmount());
		assertEquals("Orb Multiplier: 5", play(steve, "/boosters"));
		// The second right click uses the last booster in the stack, leaving AIR.
		play(steve, "right");
		assertEquals(Material.AIR, held(steve).getType());
		Thread.sleep(1500);
		assertEquals("Orb Multiplier: 1", play(steve, "/boosters"));
	}
	/**
	 * Effects are expected in the order SPEED then GLOWING, and the sound at the player's
	 * location, which Player.getLocation fixes at 0,64,0.
	 */
	@Test
	public void magicDustGivesEffects(){
		Player steve = join("Steve");
		assertEquals("(!) Specify a amount of magic dust", play(steve, "/magic"));
		play(steve, "/magic 2");
		assertEquals("Magic Dust (Right Click)", name(held(steve)));
		assertEquals("(!) You now have been given magical surroundings and effects", play(steve, "right"));
		assertEquals(1, held(steve).getAmount());
		assertEquals(PotionEffectType.SPEED, steve.effects.get(0).getType());
		assertEquals(PotionEffectType.GLOWING, steve.effects.get(1).getType());
		assertEquals(Arrays.asList("ENTITY_GENERIC_EXPLODE at 0.0,64.0,0.0"), server.world.played);
	}
	/**
	 * The first /enchants runs with an empty hand; break STONE then puts a stone in slot 0, the
	 * held slot.
	 */
	@Test
	public void enchantAndReadEnchants(){
		Player steve = join("Steve");
		play(steve, "/enchants");
		assertEquals("(!) Hold an item to enchant", play(steve, "/enchanter explosion 5"));
		play(steve, "break STONE");
		assertEquals("(!) Specify a enchant and a level", play(steve, "/enchanter explosion"));
		// This answer has no (!) prefix, unlike the others.
		assertEquals("Enchant level needs to be above 0", play(steve, "/enchanter explosion 0"));
		play(steve, "/enchanter explosion 5");
		assertEquals("Enchanted <3", name(held(steve)));
		assertEquals("Explosion: 5", play(steve, "/enchants"));
		// The latest enchant is expected at lore index 0.
		play(steve, "/enchanter speed 2");
		assertEquals("Speed: 2", ChatColor.stripColor(held(steve).getItemMeta().getLore().get(0)));
		assertEquals(PotionEffectType.SPEED, steve.effects.get(0).getType());
		play(steve, "/enchanter haste 1");
		assertEquals("Haste: 1", ChatColor.stripColor(held(steve).getItemMeta().getLore().get(0)));
	}
	/**
	 * Lines follow join order because Server keeps players in a LinkedHashMap; the whole message
	 * list is compared, so Steve must have had no other message since joining.
	 */
	@Test
	public void onlineLeaderboard() throws IOException {
		Player steve = join("Steve");
		join("Alex");
		setOrbs("Alex", 700);
		play(steve, "/onlinelb");
		assertEquals(Arrays.asList("Orb Leaderboard of all online players", "Steve Orbs: 100", "Alex Orbs: 700"), steve.messages);
	}
	/**
	 * The direct onCommand call passes only a name and a sender that drops messages; the test
	 * needs it to return without throwing.
	 */
	@Test
	public void banKicksAndKeepsOut(){
		Player steve = join("Steve");
		Player alex = join("Alex");
		assertEquals("No arguments", play(steve, "/banuser"));
		((Orbs) server.getPluginManager().getPlugin("Orbs")).onCommand(m -> {}, new Command("banuser"), "banuser", new String[]{"Alex"});
		assertEquals("That player does not exist", play(steve, "/banuser Bob"));
		assertEquals("(!) The player Alex has been banned by Steve for griefing", play(steve, "/banuser Alex griefing"));
		// Steve's third message, after the two refusals, is the broadcast, so both players must
		// get the same text.
		assertEquals(steve.messages.get(2), alex.messages.get(0));
		assertNull(Bukkit.getPlayer("Alex"));
		// The kick took Alex out of the player map, and the ban list keeps him from joining again.
		assertNull(join("Alex"));
	}
	@Test
	public void register(){
		Player steve = join("Steve");
		assertEquals("(!) You already have a account", play(steve, "/register"));
		// The join created this file; deleting it is what lets /register succeed.
		file("Steve").delete();
		assertEquals("(!) You have successfully registered a Orb account", play(steve, "/register"));
	}
	/**
	 * Two broken stones are similar items, so they merge into one stack of 2.
	 */
	@Test
	public void breakGivesTheBlock(){
		Player steve = join("Steve");
		play(steve, "break STONE");
		play(steve, "break STONE");
		assertEquals(Material.STONE, held(steve).getType());
		assertEquals(2, held(steve).getAmount());
	}
	/**
	 * Orbs.player writes under the plug-in's data folder, plugins/Orbs/PlayerDatabase, not the
	 * folder that file() names.
	 */
	@Test
	public void publicCalls(){
		Player steve = join("Steve");
		Player alex = join("Alex");
		Orbs.player(steve);
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/Orbs/PlayerDatabase/Steve.yml")).get("currency") instanceof java.util.Map);
		ItemStack item = new ItemStack(Material.STONE);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList("Speed: " + ChatColor.BOLD + "4"));
		item.setItemMeta(meta);
		// The level is read past the BOLD code after the prefix; a prefix that is not in the lore
		// gives 0.
		assertEquals(4, Orbs.getItemLevel(item, "Speed: "));
		assertEquals(0, Orbs.getItemLevel(item, "Haste: "));
		Orbs orbs = (Orbs) server.getPluginManager().getPlugin("Orbs");
		// With Steve at 10 and Alex at 20, Steve is expected to rank 2.
		orbs.Orbs.put(steve, 10);
		orbs.Orbs.put(alex, 20);
		assertEquals(2, orbs.getRank(steve));
	}
}
