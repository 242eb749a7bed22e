// Stand-in for the server API: an objective keeps its title, slot and scored lines.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;

public class Objective {
	String title = "";
	DisplaySlot slot;
	Map<String, Integer> scores = new LinkedHashMap<>();
	public void setDisplaySlot(DisplaySlot slot){
		this.slot = slot;
	}
	public void setDisplayName(String title){
		this.title = title;
	}
	public Score getScore(String entry){
		return new Score(this, entry);
	}
	public String toString(){
		return ChatColor.stripColor(title).trim() + " " + ChatColor.stripColor(scores.keySet().toString());
	}
}
