/*
 * Drives the plugin end to end through the stub server. Each test feeds lines to Server.main,
 * captures what was printed, and checks the messages and the YAML files under data/melvevel. The
 * files on disk and static state such as Bukkit's server remain after each run.
 */
package melvevel;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import melvevel.api.events.AdminChangePlayerPasswordEvent;
import melvevel.managers.PlayerAccountManager;

public class MelveVelTest {
    static final String INFO = "data/melvevel/players/information/";

    // Starts the server with the plugin, types the lines and gives what it printed.
    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed));
        Server.main(null);
        System.setOut(out);
        return printed.toString();
    }

    static String get(String player, String key) {
        return YamlConfiguration.loadConfiguration(new File(INFO + player + ".yml")).getString(key);
    }

    @Test
    public void helpAndUsage() throws Exception {
        // Alex is not op, so his command is refused. The five console commands that lack arguments
        // must print six more lines, and the first of these begins with the setspawn usage.
        String out = run("join Alex 0 0 0", "Alex: melvevel", "melvevel", "melvevel reset", "melvevel set", "melvevel set Bob");
        assertTrue(out.startsWith("[Alex] \u00a7cInvalid Permissions\n[console] \u00a7a/melvevel setspawn"));
        assertEquals(7, out.lines().count());
    }

    @Test
    public void setspawn() throws Exception {
        // Steve is made op so his setspawn succeeds. The same command from the console is refused
        // because the console is not a player.
        String out = run("join Steve 10 70 -5", "op Steve", "Steve: melvevel setspawn", "melvevel setspawn");
        assertTrue(out.endsWith("Spawn Has Been Set!\n[console] \u00a7cOnly Players Can Set Spawn!\n"));
        // The stub keeps dotted keys flat, so the file holds the literal key spawn.z, and the
        // double -5 is written as -5.0.
        assertTrue(Files.readString(Path.of("data/melvevel/config.yml")).contains("spawn.z: -5.0"));
    }

    @Test
    public void reset() throws Exception {
        String out = run("join Alex 0 0 0", "melvevel reset Alex", "melvevel reset Ghost");
        assertTrue(out.contains("Alex was kicked: Your Password Has Been Changed By An Admin!"));
        assertTrue(out.contains("Player Password Set!"));
        // Reset stores a single space as the password for both the online Alex and Ghost, who
        // never joined.
        assertEquals(" ", get("Alex", "password"));
        assertEquals(" ", get("Ghost", "password"));
    }

    @Test
    public void set() throws Exception {
        List<Object> events = new ArrayList<>();
        AdminChangePlayerPasswordEvent.getHandlerList().add(events::add);
        String out = run("join Bob 0 0 0", "melvevel set Bob pw", "melvevel set Ghost pw");
        assertTrue(out.endsWith("Bob was kicked: Your Password Has Been Changed By An Admin!\n[console] \u00a7aPassword Updated!\n"));
        assertEquals("pw", ((AdminChangePlayerPasswordEvent) events.get(0)).getPassword());
        // Only Bob's change fires an event, and setting Ghost's password fires none.
        assertEquals(1, events.size());
        // Both files must hold this same hex string, so the stored value does not depend on
        // whether the player was online.
        String hash = "30c952fab122c3f9759f02a6d95c3758b246b4fee239957b2d4fee46e26170c4";
        assertEquals(hash, get("Bob", "password"));
        assertEquals(hash, get("Ghost", "password"));
    }

    @Test
    public void storageFailure() throws Exception {
        // A directory at the player's file path makes the write fail, so both commands must report
        // the same error line.
        new File(INFO + "Locked.yml").mkdirs();
        String out = run("melvevel reset Locked", "melvevel set Locked pw");
        String line = "[console] \u00a7cPassword Not Saved! " + INFO + "Locked.yml (Is a directory)\n";
        assertEquals(line + line, out);
    }

    @Test
    public void setupPlayerConfigKeepsAlts() throws Exception {
        run("join Zed 0 0 0");
        Files.writeString(Path.of(INFO + "Zed.yml"), "alts: Yan");
        // Zed stays in the static server after run returns, so getPlayer still finds him here.
        PlayerAccountManager.getInstance().setupPlayerConfig(Bukkit.getPlayer("Zed"));
        assertEquals("Yan", get("Zed", "alts"));
    }
}
