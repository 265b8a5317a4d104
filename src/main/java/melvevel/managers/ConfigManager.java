/*
 * Singleton holding the plugin's YAML settings at a fixed path. setup must run before any other
 * method, because it creates the config object that getConfig returns. Each change is written
 * straight back to disk.
 */
package melvevel.managers;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigManager {
    private ConfigManager() {
    }

    static ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * This is a relative path, so the file lands under whatever directory the process runs in.
     */
    File cfile = new File("data/melvevel/config.yml");
    FileConfiguration config;

    public void setup(){
        config = YamlConfiguration.loadConfiguration(cfile);
        // The default is added only when the key is missing, so an edited message survives later
        // setups.
        if(!config.contains("admin-target-kick-msg")){
            config.set("admin-target-kick-msg", "Your Password Has Been Changed By An Admin!");
        }
        saveConfig();
    }

    public FileConfiguration getConfig(){
        return config;
    }

    public void setLocation(Player p){
        Location l = p.getLocation();
        config.set("spawn.world", l.getWorld().getName());
        config.set("spawn.x", l.getX());
        config.set("spawn.y", l.getY());
        config.set("spawn.z", l.getZ());
        config.set("spawn.yaw", l.getYaw());
        config.set("spawn.pitch", l.getPitch());
        saveConfig();
    }

    void saveConfig(){
        try{
            config.save(cfile);
        }catch (Exception e){
            // A failed save is printed and swallowed, and callers carry on with the values held in
            // memory.
            e.printStackTrace();
        }
    }
}
