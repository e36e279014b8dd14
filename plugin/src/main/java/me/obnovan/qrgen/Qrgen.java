/*
 * Starts the plugin: it announces the start on the console, binds the qr command to its executor
 * and tab completer, prepares the save file, and then puts saved codes back onto their maps. Setup
 * runs before loading because loading reads that file. A load failure is only printed, so enabling
 * still finishes.
 */
package me.obnovan.qrgen;

import me.obnovan.qrgen.commands.QRCommand;
import me.obnovan.qrgen.commands.QRTabComplete;
import me.obnovan.qrgen.qr.QrCodeManager;
import me.obnovan.qrgen.save.QRSave;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Qrgen extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getServer().getConsoleSender().sendMessage(MessageManager.prefix+"Started!");
        getCommand("qr").setExecutor(new QRCommand());
        getCommand("qr").setTabCompleter(new QRTabComplete());
        QRSave.setup();
        try {
            QrCodeManager.getInstance().loadCodes();
        } catch(Exception exc){
            exc.printStackTrace();
        }
    }

    @Override
    public void onDisable() {
        Bukkit.getServer().getConsoleSender().sendMessage(MessageManager.prefix+"Stopped!");
    }
}
