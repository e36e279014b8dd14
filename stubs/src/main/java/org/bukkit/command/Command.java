// Stand-in for the Bukkit API of a Minecraft server: a command as the server knows it.
package org.bukkit.command;

public abstract class Command {
}
