/*
 * Singleton that tracks logged-in players by name in a set. logOutPlayer removes a player's name,
 * and removing a name that is absent does nothing.
 */
package melvevel.managers;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class LoginManager {
    private LoginManager() {
    }

    static LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    Set<String> loggedIn = new HashSet<>();

    public void logOutPlayer(Player p){
        loggedIn.remove(p.getName());
    }
}
