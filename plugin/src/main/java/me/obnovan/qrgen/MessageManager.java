/*
 * Holds the chat prefix and the error messages shared by the plugin, through one eagerly built
 * shared instance; invalid arguments go to the player and file errors go to the server console.
 */
package me.obnovan.qrgen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageManager {
	
	private static MessageManager instance = new MessageManager();
	public static MessageManager getInstance() { return instance; }
	
	/**
	 * Other classes, such as the command handler, read this prefix directly, so changing it alters
	 * every plugin message.
	 */
	public static String prefix = ChatColor.WHITE + "[" + ChatColor.GRAY + "QrGen" + ChatColor.WHITE + "] " + ChatColor.RESET;
	
	public void invalidArg(Player player){
		player.sendMessage(prefix + ChatColor.RED + "Invalid arguments");
	}
	
	public void ioException(){
		Bukkit.getServer().getConsoleSender().sendMessage(prefix + ChatColor.RED + "IO Exception, couldn't create config file");
	}
}
