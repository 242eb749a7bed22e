// Stand-in for the server API: the materials that the plug-in names, and STONE to break.
package org.bukkit;

public enum Material { AIR, STONE, MAGMA_CREAM, SLIME_BALL, SUGAR }
