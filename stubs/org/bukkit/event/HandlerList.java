// Stand-in for the Bukkit API (see README): the listeners of an event.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.function.Consumer;

public class HandlerList extends ArrayList<Consumer<Event>> {
}
