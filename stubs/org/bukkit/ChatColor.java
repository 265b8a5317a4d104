// Stand-in for the Bukkit API (see README): the colour codes that the plugin sends.
package org.bukkit;

public class ChatColor {
    public static final String GREEN = "\u00a7a", RED = "\u00a7c";
}
