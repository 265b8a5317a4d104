/*
 * Eager singleton that prepares a per-player YAML file, named after the player, under a path
 * relative to the server's working directory.
 */
package melvevel.managers;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerAccountManager {
    private PlayerAccountManager() {
    }

    static PlayerAccountManager instance = new PlayerAccountManager();

    public static PlayerAccountManager getInstance() {
        return instance;
    }
    /**
     * If the file is missing, the loaded config is empty, so alts is set to a single space and
     * save creates the file. An existing alts value is kept, and save errors are only printed.
     */
    public void setupPlayerConfig(Player p){
        File cfile = new File("data/melvevel/players/information/"+p.getName()+".yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(cfile);
        if(!config.contains("alts")){
            config.set("alts", " ");
        }
        try{
            config.save(cfile);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
