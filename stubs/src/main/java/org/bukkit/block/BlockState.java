package org.bukkit.block;

import org.bukkit.Location;

/**
 * Stand-in for Bukkit's BlockState: a block at a location.
 */
public class BlockState {
	private final Location location;

	public BlockState(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
