/*
 * Singleton that sends chat notices. The kick notice is read in red from the admin-target-kick-msg
 * config key, so ConfigManager.setup must run first. The password confirmation is fixed green
 * text.
 */
package melvevel.managers;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatManager {
    private ChatManager() {
    }

    static ChatManager instance = new ChatManager();

    public static ChatManager getInstance() {
        return instance;
    }

    public void admin_target_kick_msg(Player p){
        p.sendMessage(ChatColor.RED + ConfigManager.getInstance().getConfig().getString("admin-target-kick-msg"));
    }

    public void password_updated(CommandSender sender){
        sender.sendMessage(ChatColor.GREEN + "Password Updated!");
    }
}
