/*
 * Holds save.yml's YAML configuration as static state: setup creates the file and its folders when
 * absent and loads it, and must run before get, save or reload, which use the loaded file.
 */
package me.obnovan.qrgen.save;

import java.io.File;
import java.io.IOException;

import me.obnovan.qrgen.MessageManager;
import me.obnovan.qrgen.Qrgen;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The save file, save.yml in the plugin's data folder, which holds the codes under "maps".
 */
public class QRSave {
	
	private static File file;
	private static FileConfiguration saveFile;
	
	public static void setup() {
		file = new File(Qrgen.getPlugin(Qrgen.class).getDataFolder(), "save.yml");
		
		if(!file.exists()) {
			try {
				// Folders come first, since createNewFile throws when the data folder does not
				// exist yet.
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			catch(IOException exc) {
				MessageManager.getInstance().ioException();
			}
		}
		
		saveFile = YamlConfiguration.loadConfiguration(file);
	}
	
	public static FileConfiguration get() { return saveFile; }
	
	public static void save() {
		try {
			saveFile.save(file);
		}
		catch(IOException exc) {
			exc.printStackTrace();
		}
	}
	
	public static void reload() {
		saveFile = YamlConfiguration.loadConfiguration(file);
	}
}
