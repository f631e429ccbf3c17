package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandSender: the console or a player.
 */
public interface CommandSender {
	public void sendMessage(String message);

	public boolean hasPermission(String permission);
}
