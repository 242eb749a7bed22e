// Stand-in for the server API.
package org.bukkit.scoreboard;

public enum DisplaySlot { SIDEBAR }
