// Stand-in for the Bukkit API of a Minecraft server: a font for map text; the stand-in draws none.
package org.bukkit.map;

public class MapFont {
}
