// Stand-in for the Bukkit API of a Minecraft server: the chat colours, as colour codes.
package org.bukkit;

public enum ChatColor {
    WHITE('f'), GRAY('7'), RESET('r'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /** Drops the colour codes, for printing on a terminal. */
    public static String stripColor(String text) {
        return text.replaceAll("\u00A7.", "");
    }
}
