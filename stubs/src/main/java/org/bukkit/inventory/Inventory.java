package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Bukkit's Inventory: a list of item stacks.
 */
public class Inventory extends ArrayList<ItemStack> {

	public void addItem(ItemStack... items) {
		addAll(Arrays.asList(items));
	}
}
