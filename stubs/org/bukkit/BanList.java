// Stand-in for the server API: a ban list that keeps the banned names.
package org.bukkit;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class BanList {
	public enum Type { NAME }
	Set<String> names = new HashSet<>();
	public void addBan(String target, String reason, Date expires, String source){
		names.add(target);
	}
}
