package me.obnovan.qrgen.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class QRTabComplete implements TabCompleter{

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		
		List<String> completions = new ArrayList<String>();
		
		// "create" is the only sub-command QRCommand takes, so only the first argument is completed.
		if(args.length == 1 && "create".startsWith(args[0].toLowerCase())) {
			completions.add("create");
		}
		
		return completions;
	}

}
