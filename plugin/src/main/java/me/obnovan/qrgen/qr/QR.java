/*
 * Holds one QR code's URL, id, map id and image path.
 */
package me.obnovan.qrgen.qr;

public class QR {
	
	private String url;
	private int id;
	private int mapId;
	private String path;
	
	/**
	 * The map id stays 0 until set, and the path stays null until setPath is called.
	 */
	public QR(String url, int id) {
		this.url = url;
		this.id = id;
	}
	
	public QR(String url, int id, int mapId) {
		this.url = url;
		this.id = id;
		this.mapId = mapId;
	}
	
	public void setMapId(int mapId) { this.mapId = mapId; }
	public int getMapId() { return mapId; }
	
	public int getId() { return id; }
	public String getUrl() { return url; }
	public String getPath() { return path; }
	
	public void setPath(String path) { this.path = path; }
}
