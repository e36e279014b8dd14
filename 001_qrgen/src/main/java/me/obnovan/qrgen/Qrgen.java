package me.obnovan.qrgen;

import me.obnovan.qrgen.commands.QRCommand;
import me.obnovan.qrgen.commands.QRTabComplete;
import me.obnovan.qrgen.qr.QrCodeManager;
import me.obnovan.qrgen.save.QRSave;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Qrgen extends JavaPlugin{
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage(MessageManager.prefix + "Started!");
	
		getCommand("qr").setExecutor(new QRCommand());
		getCommand("qr").setTabCompleter(new QRTabComplete());
		
		// The save file must be ready before codes are loaded, because loading reads its "maps"
		// section.
		QRSave.setup();
		
		// Re-attaches renderers to saved maps so existing QR maps draw again after a restart.
		QrCodeManager.getInstance().loadCodes();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(MessageManager.prefix + "Stopped!");
	}
}
