// Stand-in for the server API.
package org.bukkit;

public enum Sound { ENTITY_GENERIC_EXPLODE }
