package me.obnovan.qrgen.qr;

import java.io.File;
import java.util.ArrayList;

import me.obnovan.qrgen.Qrgen;
import me.obnovan.qrgen.generator.CodeGenerator;
import me.obnovan.qrgen.renderer.QrRenderer;
import me.obnovan.qrgen.save.QRSaveManager;

import org.bukkit.Bukkit;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;

public class QrCodeManager {
	
	private Qrgen plugin =  Qrgen.getPlugin(Qrgen.class);
	
	ArrayList<QR> codeList = new ArrayList<QR>();
	
	private static QrCodeManager instance = new QrCodeManager();
	public static QrCodeManager getInstance() { return instance; }
	
	public void createCode(String url) {
		
		// Ids are list size plus one, so they start at 1 and equal list index plus one, which the
		// renderer relies on.
		QR code = new QR(url, codeList.size() + 1);
		// The image is named after the id, e.g. id 3 gives "3.png" in the data folder.
		code.setPath(new File(plugin.getDataFolder(), code.getId() + ".png").getAbsolutePath());
		
		codeList.add(code);
		
		try {
			// 128 by 128 matches a map canvas. Failures are only logged, and the code stays listed
			// without an image.
			CodeGenerator.generateQRCodeImage(code, 128, 128);
		} catch(Exception exc) {
			exc.printStackTrace();
		}
	}
	
	public void loadCodes() {
		// Null means there is no "maps" section yet, so nothing is loaded.
		if(QRSaveManager.getInstance().listConfig() != null) {
			for(String st: QRSaveManager.getInstance().listConfig()) {
				QR code = QRSaveManager.getInstance().getConfig(Integer.parseInt(st));
				codeList.add(code);
				// The path is not saved, so it is rebuilt from the id as in createCode.
				code.setPath(new File(plugin.getDataFolder(), code.getId() + ".png").getAbsolutePath());
				MapView map = Bukkit.getMap(code.getMapId());
				for(MapRenderer mr : map.getRenderers()) {
					map.removeRenderer(mr);
				}
				map.addRenderer(new QrRenderer());
			}
		}
	}
	
	public int idFromMapId(int mapId) {
		for(QR code: codeList) {
			if(code.getMapId() == mapId) {
				return code.getId();
			}
		}
		
		// 0 means no code uses this map, because ids start at 1.
		return 0;
	}
	
	public ArrayList<QR> getCodeList() { return codeList; }
}
