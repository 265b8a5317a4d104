// Stand-in for the Bukkit API (see README).
package org.bukkit.plugin;

import org.bukkit.event.Event;

public class PluginManager {
    public void callEvent(Event event) {
        // A listener's exception propagates here; Bukkit logs it and calls the rest.
        event.getHandlers().forEach(listener -> listener.accept(event));
    }
}
