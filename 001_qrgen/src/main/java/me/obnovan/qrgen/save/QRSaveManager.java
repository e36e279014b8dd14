package me.obnovan.qrgen.save;

import java.util.ArrayList;

import me.obnovan.qrgen.qr.QR;

public class QRSaveManager {
	
	private static QRSaveManager instance = new QRSaveManager();
	public static QRSaveManager getInstance() { return instance; }
	
	/**
	 * Returns null when the entry is missing or its values have the wrong type.
	 */
	public QR getConfig(int id) {
		
		try {	
			// Entries live under "maps.<id>", e.g. id 2 stores "maps.2.url" and "maps.2.mapId".
			String url = (String)QRSave.get().get("maps." + id + ".url");
			int mapId = (Integer)QRSave.get().get("maps." + id + ".mapId");
			
			return new QR(url, id, mapId);
		}
		catch(Exception exc) {
			return null;
		}
		
	}
	
	public void setConfig(QR code) {
		
		QRSave.get().set("maps." + code.getId() + ".url", code.getUrl());
		QRSave.get().set("maps." + code.getId() + ".mapId", code.getMapId());
		
		QRSave.save();
		// Reloaded after saving so later reads see the file as written.
		QRSave.reload();
		
	}
	
	public ArrayList<String> listConfig() {
		ArrayList<String> values = null;
		
		try {
			// Top-level keys only, which are the code ids as strings; null when "maps" does not
			// exist.
			values = new ArrayList<String>(QRSave.get().getConfigurationSection("maps").getKeys(false));
		}
		catch(Exception exc) {
			values = null;
		}
		
		return values;
	}
	
	public void removeConfig(int id) {
		
		// Setting the whole entry to null removes both url and mapId.
		QRSave.get().set("maps." + id, null);
		
		QRSave.save();
		QRSave.reload();
		
	}
}
