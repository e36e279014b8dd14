/*
 * Draws a QR image onto a map once, on its first render call, and then leaves the canvas as drawn.
 * The image is either given up front or, if absent, found by asking QrCodeManager which code owns
 * this map id. When none is found the text Null is drawn instead.
 */
package me.obnovan.qrgen.renderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import me.obnovan.qrgen.qr.QR;
import me.obnovan.qrgen.qr.QrCodeManager;

import org.bukkit.entity.Player;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;
import org.bukkit.map.MinecraftFont;

public class QrRenderer extends MapRenderer {
    private boolean fresh = true;
    private BufferedImage img;

    /**
     * Finds the image of this map's code when it first renders.
     */
    public QrRenderer() {
    }

    public QrRenderer(BufferedImage image) {
        img = image;
    }

    @Override
    public void render(MapView map, MapCanvas canvas, Player player) {
        if (fresh) {
            ArrayList<QR> codes = QrCodeManager.getInstance().getCodeList();

            try {
                if(img == null && codes.size() > 0) {
                    // Codes are read at index id minus one. For example, map 7 owned by code id 2
                    // reads the path of codeList.get(1).
                    img = ImageIO.read(new File(codes.get(QrCodeManager.getInstance().idFromMapId(map.getId()) - 1).getPath()));
                }
            }
            catch(Exception exc) {
                exc.printStackTrace();
            }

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
