package me.obnovan.qrgen.qr;

/**
 * One code; its id keys its entry under maps in the save file. The two-argument constructor leaves
 * mapId 0 and path null.
 */
public class QR {
    private String url;
    private int id;
    private short mapId;
    private String path;

    public QR(String url, int id){
        this.url=url;
        this.id=id;
    }

    public QR(String url, int id, short mapId) {
        this.url=url;
        this.id=id;
        this.mapId=mapId;
    }

    public void setMapId(short mapId){
        this.mapId=mapId;
    }

    public short getMapId(){
        return this.mapId;
    }

    public int getId(){
        return this.id;
    }

    public String getUrl(){
        return this.url;
    }

    public String getPath(){
        return this.path;
    }

    public void setPath(String path){
        this.path=path;
    }
}
