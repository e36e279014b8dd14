// Stand-in for the Bukkit API of a Minecraft server: the items a player holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    public final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            items.add(stack);
            System.out.println("Player received: " + stack);
        }
    }
}
