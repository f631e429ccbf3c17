package org.bukkit;

import org.bukkit.block.BlockState;

/**
 * Stand-in for Bukkit's Chunk: the tile entities of a 16 by 16 column of blocks.
 */
public class Chunk {
	private final BlockState[] tileEntities;

	public Chunk(BlockState[] tileEntities) {
		this.tileEntities = tileEntities;
	}

	public BlockState[] getTileEntities() {
		return tileEntities;
	}
}
