package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * Stand-in for Bukkit's ItemStack: an amount of one material, with its enchantments.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void addUnsafeEnchantments(Map<Enchantment, Integer> enchantments) {
		this.enchantments.putAll(enchantments);
	}

	@Override
	public String toString() {
		// This text, which the tests compare, differs from Bukkit's ItemStack.toString.
		return amount + " " + type + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
