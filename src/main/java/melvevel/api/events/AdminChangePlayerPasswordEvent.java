/*
 * Custom Bukkit event that carries the command sender, the online target player, the new password
 * and the plugin, so listeners can react when an admin sets a player's password.
 */
package melvevel.api.events;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.Plugin;

public class AdminChangePlayerPasswordEvent  extends Event {
    CommandSender admin;
    Player player;
    String password;
    Plugin plugin;

    public AdminChangePlayerPasswordEvent(CommandSender admin, Player player, String password, Plugin plugin) {
        this.admin = admin;
        this.player = player;
        this.password = password;
        this.plugin = plugin;
    }
    // Set Handlers
    public static final  HandlerList handlers = new HandlerList();
    public HandlerList getHandlers() {
        return handlers;
    }
    /**
     * Bukkit uses this static lookup to register listeners for this event type, and it returns the
     * same list as getHandlers.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public Player getPlayer() {
        return player;
    }

    public CommandSender getAdmin() {
        return admin;
    }

    public String getPassword() {
        return password;
    }
    public Plugin getPlugin() {
        return plugin;
    }
}
