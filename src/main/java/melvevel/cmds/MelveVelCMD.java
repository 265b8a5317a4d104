/*
 * Handles the melvevel admin command: it prints usage, saves the sender's location as spawn, or
 * resets or sets a player's password. Each password change goes through PlayerManager, and the
 * offline path is taken when the name matches no online player. An online target is then logged
 * out through LoginManager and kicked with the configured message. Only the set subcommand with an
 * online target also fires AdminChangePlayerPasswordEvent.
 */
package melvevel.cmds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import melvevel.api.events.AdminChangePlayerPasswordEvent;
import melvevel.main.Main;
import melvevel.managers.ChatManager;
import melvevel.managers.ConfigManager;
import melvevel.managers.LoginManager;
import melvevel.managers.PlayerManager;

public class MelveVelCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any other command name skips straight to the final return true.
        if (cmd.getName().equalsIgnoreCase("melvevel")) {

            // Without melvevel.admin, every subcommand is refused by the else branch at the end.
            if (sender.hasPermission("melvevel.admin")) {

                if (args.length == 0) {

                    sender.sendMessage(ChatColor.GREEN + "/melvevel setspawn - Set Spawn For When Player Joins");
                    sender.sendMessage(ChatColor.GREEN + "/melvevel reset <player> - Reset A Players Password");
                    sender.sendMessage(ChatColor.GREEN + "/melvevel set <player> <password> - Set Passworld for Player.");

                    return true;
                } else if (args.length == 1) {
                    // A lone argument that matches none of these three words sends nothing and
                    // reaches the final return true.
                    if (args[0].equalsIgnoreCase("setspawn")) {
                        if (sender instanceof Player) {
                            Player p = (Player) sender;
                            // Only a player has a location to store, which is why console senders
                            // get the error below.
                            ConfigManager.getInstance().setLocation(p);
                            p.sendMessage(ChatColor.GREEN + "Spawn Has Been Set!");
                        } else {
                            sender.sendMessage(ChatColor.RED + "Only Players Can Set Spawn!");
                        }
                        return true;
                    }else if (args[0].equalsIgnoreCase("reset")) {

                        // The player name is missing, so only the usage line is repeated before
                        // execution falls through to the final return true.
                        sender.sendMessage(ChatColor.GREEN + "/melvevel reset <player> - Reset A Players Password");
                    }else if (args[0].equalsIgnoreCase("set")) {

                        sender.sendMessage(ChatColor.GREEN + "/melvevel set <player> <password> - Set Passworld for Player.");
                    }
                }else if (args.length == 2) {
                    // With two arguments, set has no password yet, so only its usage is shown.
                    if (args[0].equalsIgnoreCase("set")) {
                        sender.sendMessage(ChatColor.GREEN + "/melvevel set <player> <password> - Set Passworld for Player.");
                        return true;
                    }else if (args[0].equalsIgnoreCase("reset")) {


                    try {

                            // Bukkit.getPlayer matches online players only, so null means the name
                            // is offline or unknown and the offline branch handles it.
                            Player target = Bukkit.getPlayer(args[1]);
                        if (target == null) {

                                OfflinePlayer offlinetarget = Bukkit.getServer().getOfflinePlayer(args[1]);
                                // Reset stores a single space as the password, not an empty string
                                // or null.
                                PlayerManager.getInstance().setofflinePlayerPassword_ue(offlinetarget," ");
                                sender.sendMessage(ChatColor.GREEN + "Player Password Set!");
                            }else{
                                PlayerManager.getInstance().setPassword_ue(target," ");}
                            // Only an online player can be logged out and kicked
                            if (target != null) {
                                // For an online target the order is: log out, send the admin kick
                                // message, report the update to the sender, then kick with the
                                // admin-target-kick-msg text from config.
                                LoginManager.getInstance().logOutPlayer(target);
                                ChatManager.getInstance().admin_target_kick_msg(target);
                            }
                            ChatManager.getInstance().password_updated(sender);
                        if (target != null) {
                            target.kickPlayer(ConfigManager.getInstance().getConfig().getString("admin-target-kick-msg"));
                        }

                        } catch (Exception e) {
                            // An exception from the lookup, the save or the kick ends up here, and
                            // the sender sees its message while the method still returns true.
                            sender.sendMessage(ChatColor.RED + "Password Not Saved! " + e.getMessage());
                        }
                        return true;
                    }
                }else if (args.length == 3) {
                    // For example, /melvevel set Steve secret gives args[1] = Steve and args[2] =
                    // secret.
                    if (args[0].equalsIgnoreCase("set")) {
                        try {
                        // ARGS 1 /melvevel @set@ <player> <password>
                        Player target = Bukkit.getPlayer(args[1]);
                        // ARGS 2 /melvevel @set@ <player> <password>
                        String password = args[2];
                        if(target == null){
                            OfflinePlayer offlinetarget = Bukkit.getServer().getOfflinePlayer(args[1]);
                            PlayerManager.getInstance().setofflinePlayerPassword(offlinetarget,password);
                        }else {

                            PlayerManager.getInstance().setPassword(target,password);
                        }
                        // Only an online player can be logged out and kicked
                        if (target != null) {
                            LoginManager.getInstance().logOutPlayer(target);
                        }
                        ChatManager.getInstance().password_updated(sender);
                            if (target != null) {
                                target.kickPlayer(ConfigManager.getInstance().getConfig().getString("admin-target-kick-msg"));
                                // The event fires after the kick and only for an online target, so
                                // setting an offline player's password raises no event.
                                Bukkit.getServer().getPluginManager().callEvent(new AdminChangePlayerPasswordEvent(sender, target, password, Main.getInstance()));
                            }
                        } catch (Exception e) {
                            sender.sendMessage(ChatColor.RED + "Password Not Saved! " + e.getMessage());
                        }
                        return true;
                    }

                }
            } else {

                sender.sendMessage(ChatColor.RED + "Invalid Permissions");
                return true;
            }
        }
        // Because every path returns true, Bukkit never prints the command's registered usage,
        // even for unmatched input such as four arguments.
        return true;
    }

}
