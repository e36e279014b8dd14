// Stand-in for the Bukkit API of a Minecraft server: a map, its id, its renderers and its canvas.
package org.bukkit.map;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class MapView {
    public enum Scale { CLOSEST }

    private final int id;
    private final List<MapRenderer> renderers = new ArrayList<>();
    private final MapCanvas canvas = new MapCanvas();
    private Scale scale;

    public MapView(int id) {
        this.id = id;
        // The server's own renderer, which would draw the world; the stand-in has none to draw.
        renderers.add(new MapRenderer() {
            @Override
            public void render(MapView map, MapCanvas canvas, Player player) {
            }
        });
    }

    public int getId() {
        return id;
    }

    public List<MapRenderer> getRenderers() {
        return new ArrayList<>(renderers);
    }

    public void addRenderer(MapRenderer renderer) {
        renderers.add(renderer);
    }

    public boolean removeRenderer(MapRenderer renderer) {
        return renderers.remove(renderer);
    }

    public void setScale(Scale scale) {
        this.scale = scale;
    }

    /** Runs the renderers for a player who shows the map, as a client asks for it. */
    public MapCanvas render(Player player) {
        for (MapRenderer renderer : renderers) {
            renderer.render(this, canvas, player);
        }
        return canvas;
    }
}
