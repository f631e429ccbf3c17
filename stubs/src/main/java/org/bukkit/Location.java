package org.bukkit;

/**
 * Stand-in for Bukkit's Location: a block in a world.
 */
public class Location {
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockZ() {
		return z;
	}

	/**
	 * Ignores the world; Bukkit's Location throws when the worlds differ.
	 */
	public double distance(Location other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
