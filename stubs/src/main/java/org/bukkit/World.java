// Stand-in for the Bukkit API of a Minecraft server: a world, which maps are made in.
package org.bukkit;

public class World {
}
