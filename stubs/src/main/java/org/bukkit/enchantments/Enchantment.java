package org.bukkit.enchantments;

/**
 * Stand-in for Bukkit's Enchantment: a few of the enchantments.
 */
public enum Enchantment {
	ARROW_INFINITE, DAMAGE_ALL, DIG_SPEED, DURABILITY, FIRE_ASPECT;

	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values()) {
			if (enchantment.name().equals(name))
				return enchantment;
		}
		return null;
	}
}
