// Stand-in for the server API: a stack of items of a material, with a meta that it hands out as a copy; AIR has none.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount;
	ItemMeta meta;
	public ItemStack(Material type){
		this(type, 1);
	}
	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}
	public Material getType(){
		return type;
	}
	public int getAmount(){
		return amount;
	}
	public void setAmount(int amount){
		this.amount = amount;
	}
	public boolean hasItemMeta(){
		return meta != null;
	}
	public ItemMeta getItemMeta(){
		if(type == Material.AIR){
			return null;
		}
		ItemMeta copy = new ItemMeta();
		if(meta != null){
			copy.setDisplayName(meta.getDisplayName());
			copy.setLore(meta.getLore());
		}
		return copy;
	}
	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
	public boolean isSimilar(ItemStack other){
		return other.type == type && Objects.equals(other.meta, meta);
	}
	public String toString(){
		return type + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
