// Stand-in for the server API: the materials that the plug-in and the stand-in server name, and some blocks to break.
package org.bukkit;

public enum Material { AIR, STONE, DIRT, SAND, MAGMA_CREAM, SLIME_BALL, SUGAR }
