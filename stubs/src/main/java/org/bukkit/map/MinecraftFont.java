// Stand-in for the Bukkit API of a Minecraft server: the game's font.
package org.bukkit.map;

public class MinecraftFont extends MapFont {
    public static final MinecraftFont Font = new MinecraftFont();
}
