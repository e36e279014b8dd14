// Stand-in for the Bukkit API of a Minecraft server: the map a filled map item shows.
package org.bukkit.inventory.meta;

public class MapMeta extends ItemMeta {
    private int mapId;

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public int getMapId() {
        return mapId;
    }

    @Override
    public String toString() {
        return "of map " + mapId;
    }
}
