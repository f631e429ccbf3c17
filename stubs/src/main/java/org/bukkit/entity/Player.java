package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player: an operator has every permission.
 */
public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final boolean op;

	public Player(String name, Location location, boolean op) {
		this.name = name;
		this.location = location;
		this.op = op;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints to standard output; Bukkit sends the message to the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}
}
