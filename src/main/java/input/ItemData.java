/*
 * Holds one entry of the items map as read by YamlInputConverter, which FillTask turns into an
 * ItemStack of the given material and amount with these enchantments added.
 */
package input;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * The data of one item in the 'items' part of the yml file.
 */
public class ItemData {
	private String name;
	private Material material;
	/**
	 * FillTask adds the item when Math.random(), which lies in [0, 1), is below this, so 1 always
	 * adds it and 0 never does.
	 */
	private float chance;
	private int amount;
	private HashMap<Enchantment, Integer> enchantments;

	public ItemData(String name, Material material, float chance, int amount, HashMap<Enchantment, Integer> enchantments) {
		this.name = name;
		this.material = material;
		this.chance = chance;
		this.amount = amount;
		this.enchantments = enchantments;
	}

	public String getName() {
		return name;
	}

	public Material getMaterial() {
		return material;
	}

	public float getChance() {
		return chance;
	}

	public int getAmount() {
		return amount;
	}

	public HashMap<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}
}
