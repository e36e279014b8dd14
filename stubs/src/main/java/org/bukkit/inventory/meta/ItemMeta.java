// Stand-in for the Bukkit API of a Minecraft server: what an item carries beside its type.
package org.bukkit.inventory.meta;

public class ItemMeta {
}
