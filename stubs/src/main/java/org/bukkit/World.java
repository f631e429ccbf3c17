package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.BlockState;

/**
 * Stand-in for Bukkit's World: a spawn and the tile entities placed in the world.
 */
public class World {
	public final List<BlockState> tileEntities = new ArrayList<BlockState>();
	private final Location spawn;

	public World(int spawnX, int spawnY, int spawnZ) {
		this.spawn = new Location(this, spawnX, spawnY, spawnZ);
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public Chunk getChunkAt(int x, int z) {
		return new Chunk(tileEntities.stream().filter(state -> state.getLocation().getBlockX() >> 4 == x && state.getLocation().getBlockZ() >> 4 == z).toArray(BlockState[]::new));
	}
}
