/*
 * Reads and writes QR codes in the QRSave file, each under maps.<id> with url, mapId and path
 * entries. Every write saves the file and then reloads it. Lookups report failure by returning
 * null rather than throwing.
 */
package me.obnovan.qrgen.save;

import java.util.ArrayList;

import me.obnovan.qrgen.qr.QR;

public class QRSaveManager {
    private static QRSaveManager instance = new QRSaveManager();

    public static QRSaveManager getInstance(){
        return instance;
    }

    public QR getConfig(int id){
        try {
            String url = (String) QRSave.get().get("maps." + id + ".url");
            Object mapId = QRSave.get().get("maps." + id + ".mapId");
            String path = (String) QRSave.get().get("maps." + id + ".path");

            // Going through String.valueOf lets mapId parse whether it was stored as a number or
            // as a string. A missing entry becomes "null", fails to parse, and the method returns
            // null.
            QR newQr = new QR(url, id, Integer.parseInt(String.valueOf(mapId)));
            newQr.setPath(path);
            return newQr;
        } catch(Exception exc){
            return null;
        }
    }

    public void setConfig(QR code){
        QRSave.get().set("maps."+code.getId()+".url",code.getUrl());
        QRSave.get().set("maps."+code.getId()+".mapId",code.getMapId());
        QRSave.get().set("maps."+code.getId()+".path",code.getPath());
        QRSave.save();
        QRSave.reload();
    }

    public ArrayList<String> listConfig(){
        ArrayList<String> values = null;
        try {
            // Without a maps section the call throws and null is returned. Otherwise the keys are
            // the ids themselves, such as "1" and "2".
            values = new ArrayList<>(QRSave.get().getConfigurationSection("maps").getKeys(false));
        } catch(Exception exc){
            values=null;
        }
        return values;
    }

    public void removeConfig(int id){
        QRSave.get().set("maps."+id,null);
        QRSave.save();
        QRSave.reload();
    }
}
