package org.bukkit;

import java.util.logging.Logger;

/**
 * Stand-in for Bukkit's Bukkit: static access to the one server.
 */
public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static Logger getLogger() {
		return server.getLogger();
	}
}
