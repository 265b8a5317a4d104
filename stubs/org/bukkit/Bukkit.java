// Stand-in for the Bukkit API (see README).
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Player getPlayer(String name) {
        // Exact, case-sensitive lookup here; Bukkit also matches name prefixes ignoring case.
        return server.players.get(name);
    }
}
