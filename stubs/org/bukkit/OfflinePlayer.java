// Stand-in for the Bukkit API (see README).
package org.bukkit;

public class OfflinePlayer {
    final String name;

    public OfflinePlayer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
