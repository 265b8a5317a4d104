// Stand-in for the Minecraft server (see README): runs the plugin and the lines of standard input.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Player> players = new HashMap<>();
    final Map<String, Command> commands = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();

    /**
     * Unlike Bukkit, this runs the server itself: it enables plugin.yml's main class, then reads
     * join, op and command lines from standard input.
     */
    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                System.out.println("[console] " + message);
            }

            public boolean hasPermission(String permission) {
                return true;
            }
        };
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            if (words[0].equals("join")) {
                Location location = new Location(new World("world"), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                server.players.put(words[1], new Player(words[1], location));
            } else if (words[0].equals("op")) {
                server.players.get(words[1]).setOp(true);
            } else {
                CommandSender sender = console;
                if (words[0].endsWith(":")) {
                    sender = server.players.get(words[0].replace(":", ""));
                    words = Arrays.copyOfRange(words, 1, words.length);
                }
                server.commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        return players.containsKey(name) ? players.get(name) : new OfflinePlayer(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        // Any name gets a command here, whereas Bukkit returns null for a command that no plugin
        // declared.
        return commands.computeIfAbsent(name, Command::new);
    }
}
