package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * Stand-in for Bukkit's Chest: a block that holds its own inventory.
 */
public class Chest extends BlockState implements InventoryHolder {
	private final Inventory inventory = new Inventory();

	public Chest(Location location) {
		super(location);
	}

	public Inventory getInventory() {
		return inventory;
	}
}
