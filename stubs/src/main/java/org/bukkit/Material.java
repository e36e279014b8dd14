// Stand-in for the Bukkit API of a Minecraft server: the one item type used here.
package org.bukkit;

public enum Material {
    FILLED_MAP
}
