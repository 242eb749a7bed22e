// Stand-in for the server API: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;

public class ItemMeta {
	String name;
	List<String> lore;
	public boolean hasDisplayName(){
		return name != null;
	}
	public String getDisplayName(){
		return name;
	}
	public void setDisplayName(String name){
		this.name = name;
	}
	public List<String> getLore(){
		// Hands out the stored list itself, unlike Bukkit, which returns a copy.
		return lore;
	}
	public void setLore(List<String> lore){
		this.lore = lore;
	}
	public boolean equals(Object other){
		return other instanceof ItemMeta && Objects.equals(name, ((ItemMeta) other).name) && Objects.equals(lore, ((ItemMeta) other).lore);
	}
	public int hashCode(){
		return Objects.hash(name, lore);
	}
	public String toString(){
		return ChatColor.stripColor(name + " " + lore);
	}
}
