/*
 * On enable, it stores itself for getInstance, which gives null until then, sets up the
 * configuration, and binds the melvevel command to its executor.
 */
package melvevel.main;

import org.bukkit.plugin.java.JavaPlugin;

import melvevel.cmds.MelveVelCMD;
import melvevel.managers.ConfigManager;

public class Main extends JavaPlugin {
    static Main instance;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        ConfigManager.getInstance().setup();
        getCommand("melvevel").setExecutor(new MelveVelCMD());
    }
}
