package me.obnovan.qrgen.renderer;

import java.awt.image.BufferedImage;

import org.bukkit.entity.Player;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;
import org.bukkit.map.MinecraftFont;

public class QrRenderer extends MapRenderer {
    private boolean fresh = true;
    private BufferedImage img;

    public QrRenderer(BufferedImage image) {
        img = image;
    }

    @Override
    public void render(MapView map, MapCanvas canvas, Player player) {
        // Only the first render call draws; later calls do nothing. A null image, as from an
        // unreadable PNG, shows the text Null instead.
        if (fresh) {
            map.setScale(MapView.Scale.CLOSEST);
            if (img!=null) {
                canvas.drawImage(0, 0, img);
            }
            else{
                canvas.drawText(0,0,MinecraftFont.Font,"Null");
            }
            fresh = false;
        }
    }
}
