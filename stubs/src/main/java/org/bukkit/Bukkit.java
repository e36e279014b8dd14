// Stand-in for the Bukkit API of a Minecraft server: reaches the running stand-in server.
package org.bukkit;

import org.bukkit.map.MapView;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static MapView createMap(World world) {
        return server.createMap(world);
    }

    public static MapView getMap(int id) {
        return server.getMap(id);
    }
}
