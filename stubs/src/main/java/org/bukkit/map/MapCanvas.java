// Stand-in for the Bukkit API of a Minecraft server: a map's 128 by 128 canvas, which keeps what is drawn on it.
package org.bukkit.map;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class MapCanvas {
    public final BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
    public final List<String> texts = new ArrayList<>();

    public void drawImage(int x, int y, Image img) {
        Graphics graphics = image.getGraphics();
        graphics.drawImage(img, x, y, null);
        graphics.dispose();
    }

    /** With no font here, the text is kept and printed. */
    public void drawText(int x, int y, MapFont font, String text) {
        texts.add(text);
        System.out.println("Map text at " + x + "," + y + ": " + text);
    }
}
