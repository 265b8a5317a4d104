/*
 * Stores player passwords in one YAML file per player name. The plain methods hash the text with
 * SHA-256 and store it as lowercase hex. The _ue methods store the given string unchanged. The
 * Player variants only forward to the OfflinePlayer ones.
 */
package melvevel.managers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerManager {
    private PlayerManager() {
    }

    static PlayerManager instance = new PlayerManager();

    public static PlayerManager getInstance() {
        return instance;
    }

    public void setPassword(Player p, String password) throws Exception {
        setofflinePlayerPassword(p, password);
    }

    public void setofflinePlayerPassword(OfflinePlayer p, String password) throws Exception {
        // Any password, even an empty one, becomes a 32-byte digest, which is written as 64 hex
        // characters.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        setofflinePlayerPassword_ue(p, HexFormat.of().formatHex(hash));
    }

    public void setPassword_ue(Player p, String password) throws Exception {
        setofflinePlayerPassword_ue(p, password);
    }

    public void setofflinePlayerPassword_ue(OfflinePlayer p, String password) throws Exception {
        File cfile = new File("data/melvevel/players/information/"+p.getName()+".yml");
        // Loading first keeps the file's other keys, and only password is replaced. A failed save
        // throws to the caller.
        FileConfiguration config = YamlConfiguration.loadConfiguration(cfile);
        config.set("password", password);
        config.save(cfile);
    }
}
