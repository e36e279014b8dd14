// Stand-in for the Bukkit API of a Minecraft server: a player, who keeps its permissions, the messages sent to it and its items.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final World world;

    public Player(World world) {
        this.world = world;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("Player got: " + ChatColor.stripColor(message));
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public World getWorld() {
        return world;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
