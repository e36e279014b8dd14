/*
 * Builds a filled-map item whose map id is that of the given view, so the item shows whatever that
 * view's renderers draw.
 */
package me.obnovan.qrgen.items;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapView;

public class QrMapItem {

    public static ItemStack qrMap(MapView mapView){
        ItemStack map = new ItemStack(Material.FILLED_MAP);
        MapMeta mapMeta = (MapMeta) map.getItemMeta();
        mapMeta.setMapId(mapView.getId());
        map.setItemMeta(mapMeta);
        return map;
    }
}
