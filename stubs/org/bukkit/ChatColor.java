// Stand-in for the server API: colour codes, each the section sign and its code.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), BOLD('l'), UNDERLINE('n');
	char code;
	ChatColor(char code){
		this.code = code;
	}
	public String toString(){
		return "\u00a7" + code;
	}
	public static String stripColor(String text){
		return text.replaceAll("\u00a7[0-9a-fk-or]", "");
	}
}
