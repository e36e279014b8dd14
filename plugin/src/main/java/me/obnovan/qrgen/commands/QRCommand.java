/*
 * Handles the create subcommand for players. The URL is passed to the code manager, and a new map
 * is made in the player's world. The code that was just added is taken as the last entry of the
 * code list. That entry gets the map's id and is saved, and the player is given the map item.
 */
package me.obnovan.qrgen.commands;

import java.util.ArrayList;

import me.obnovan.qrgen.MessageManager;
import me.obnovan.qrgen.items.QrMapItem;
import me.obnovan.qrgen.qr.QR;
import me.obnovan.qrgen.qr.QrCodeManager;
import me.obnovan.qrgen.renderer.QrRenderer;
import me.obnovan.qrgen.save.QRSaveManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;

public class QRCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Maps are handed to a player, so the console or a command block only gets a message.
		if(!(sender instanceof Player)) {
			sender.sendMessage(MessageManager.prefix + ChatColor.RED + "Only players can use this command");
			return true;
		}
		Player p = (Player) sender;
		
		if(args.length > 0) {
			if(args[0].equalsIgnoreCase("create")) {
				if(args.length > 1) {
					// A player without this permission gets no message at all.
					if(p.hasPermission("qr.create")) {
						QrCodeManager.getInstance().createCode(args[1]);
						
						MapView map = Bukkit.createMap(p.getWorld());
						
						// Bukkit gives new maps a default world renderer, and these are cleared so
						// only the QR renderer draws.
						for(MapRenderer mr : map.getRenderers()) {
							map.removeRenderer(mr);
						}
						
						map.addRenderer(new QrRenderer());
						
						ArrayList<QR> codeList =  QrCodeManager.getInstance().getCodeList();
						// This must run before saving, or the stored entry would not be tied to
						// this map.
						codeList.get(codeList.size() - 1).setMapId(map.getId());
						QRSaveManager.getInstance().setConfig(codeList.get(codeList.size() - 1));
						
						p.getInventory().addItem(QrMapItem.qrMap(map));
					}
				}
				else {
					MessageManager.getInstance().invalidArg(p);
				}
			}
			else {
				MessageManager.getInstance().invalidArg(p);
			}
		}
		else {
			MessageManager.getInstance().invalidArg(p);
		}
		// This always returns true, so Bukkit never prints the command's usage text.
		return true;
	}

}
