package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

/**
 * Stand-in for Bukkit's Server: its worlds and online players by name, kept in memory.
 */
public class Server {
	public final Map<String, World> worlds = new HashMap<String, World>();
	public final Map<String, Player> players = new HashMap<String, Player>();

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void broadcastMessage(String message) {
		getLogger().info(message);
	}

	public Logger getLogger() {
		return Logger.getLogger("Server");
	}
}
