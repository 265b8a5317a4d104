// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {
    final Location location;
    boolean op;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * The permission name is ignored. Bukkit also counts granted and default-true permissions, not
     * only op.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }

    public void kickPlayer(String message) {
        System.out.println(getName() + " was kicked: " + message);
        Bukkit.getServer().players.remove(getName());
    }
}
