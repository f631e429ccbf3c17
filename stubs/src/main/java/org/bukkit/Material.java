package org.bukkit;

/**
 * Stand-in for Bukkit's Material: a few of the materials.
 */
public enum Material {
	APPLE, ARROW, BOW, BREAD, DIAMOND, DIAMOND_SWORD, IRON_INGOT, IRON_SWORD;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase().replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
