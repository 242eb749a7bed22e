// Stand-in for the server API: a player's slots and the held one.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack[] slots = new ItemStack[36];
	public int held;
	public ItemStack getItemInMainHand(){
		return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
	}
	public void addItem(ItemStack... items){
		for(ItemStack item : items){
			ItemStack same = null;
			int free = -1;
			for(int i = slots.length - 1; i >= 0; i--){
				if(slots[i] == null){
					free = i;
				}
				else if(slots[i].isSimilar(item)){
					same = slots[i];
				}
			}
			if(same != null){
				// Merges with no stack-size cap, unlike Bukkit, which splits at the material's
				// maximum stack size.
				same.amount += item.amount;
			}
			else {
				slots[free] = item;
			}
		}
	}
	public void removeItem(ItemStack... items){
		for(ItemStack item : items){
			int left = item.amount;
			for(int i = 0; i < slots.length && left > 0; i++){
				if(slots[i] != null && slots[i].isSimilar(item)){
					int take = Math.min(left, slots[i].amount);
					left -= take;
					slots[i].amount -= take;
					if(slots[i].amount == 0){
						slots[i] = null;
					}
				}
			}
		}
	}
}
