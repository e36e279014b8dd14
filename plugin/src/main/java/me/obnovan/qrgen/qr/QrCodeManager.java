/*
 * Keeps the in-memory list of QR codes as one shared instance and turns a URL into a map that
 * shows its code. A new code takes the list size plus one as its id. It gets a 128 by 128 PNG in
 * the plugin data folder named after that id. Its map's renderers are swapped for a QrRenderer
 * showing the image, and the code is written through QRSaveManager. At startup loadCodes rebuilds
 * the list from the save file and reattaches the renderers. QrRenderer reads the same list to find
 * images by map id.
 */
package me.obnovan.qrgen.qr;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import me.obnovan.qrgen.Qrgen;
import me.obnovan.qrgen.generator.CodeGenerator;
import me.obnovan.qrgen.renderer.QrRenderer;
import me.obnovan.qrgen.save.QRSaveManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;

public class QrCodeManager {
    private Qrgen plugin = Qrgen.getPlugin(Qrgen.class);
    private ArrayList<QR> codeList = new ArrayList<QR>();
    private static QrCodeManager instance = new QrCodeManager();

    public static QrCodeManager getInstance(){
        return instance;
    }

    public void createCode(String url) {
        // With two codes listed, the new id is 3 and its image is 3.png. This variant makes no map
        // and writes nothing to the save file.
        QR code = new QR(url, codeList.size() + 1);
        code.setPath(new File(plugin.getDataFolder(), code.getId() + ".png").getAbsolutePath());

        codeList.add(code);

        try {
            CodeGenerator.generateQRCodeImage(code, 128, 128);
        } catch(Exception exc) {
            exc.printStackTrace();
        }
    }

    public QR createCode(String url, Player p){
        QR code = new QR(url,codeList.size()+1);
        try {
            code.setMapId(Bukkit.createMap(p.getWorld()).getId());
            // The code joins the list only if map creation and Initialize return without throwing,
            // but it is returned either way.
            Initialize(code);
            codeList.add(code);
        } catch(Exception exc){
            exc.printStackTrace();
        }
        return code;
    }

    public void loadCodes() throws IOException {
        if(QRSaveManager.getInstance().listConfig()!=null) {
            for (String st : QRSaveManager.getInstance().listConfig()) {
                QR code = QRSaveManager.getInstance().getConfig(Integer.parseInt(st));
                codeList.add(code);
                MapView map = Bukkit.getMap(code.getMapId());
                // The existing renderers are removed so that only the saved image draws on the
                // map.
                for (MapRenderer mr : map.getRenderers()) {
                    map.removeRenderer(mr);
                }
                map.addRenderer(new QrRenderer(ImageIO.read(new File(code.getPath()))));
            }
        }
    }

    public void Initialize(QR code){
        // Order matters here: the path is set first, the image is written to it, and the renderer
        // then reads that same file back before the code is saved.
        code.setPath(new File(plugin.getDataFolder(), code.getId()+".png").getAbsolutePath());
        try {
            CodeGenerator.generateQRCodeImage(code,128,128);
        } catch(Exception exc){
            exc.printStackTrace();
        }
        MapView map = Bukkit.getMap(code.getMapId());
        for (MapRenderer mr : map.getRenderers()) {
            map.removeRenderer(mr);
        }
        try {
            map.addRenderer(new QrRenderer(ImageIO.read(new File(code.getPath()))));
        } catch(Exception exc){
            exc.printStackTrace();
        }
        QRSaveManager.getInstance().setConfig(code);
    }

    public int idFromMapId(int mapId) {
        for(QR code: codeList) {
            if(code.getMapId() == mapId) {
                return code.getId();
            }
        }

        // Ids start at 1, so 0 means that no listed code owns this map.
        return 0;
    }

    public ArrayList<QR> getCodeList() { return codeList; }
}
