/*
 * Validates one parsed item entry by running its checks in order: chance, amount, material, then
 * enchantment levels. The first failing check stores its text in the inherited errorMessage and
 * makes checkConstraint return false.
 */
package constraints;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * A class to handle the 'items' part of the yml file
 *
 */
public class ItemsConstraint extends Constraint {
	/**
	 * Inclusive upper bound for enchantment levels, so checkEnchants accepts levels 1 through 100.
	 */
	private static final int MAX_ENCHANTLVL = 100;
	float chance;
	int amount;
	Material material;
	String name;
	HashMap<Enchantment, Integer> enchants;
	
	public ItemsConstraint(String name, Material material, float chance, int amount) {
		this(name, material, chance, amount, new HashMap<Enchantment, Integer>());
	}

	public ItemsConstraint(String name, Material material, float chance, int amount, HashMap<Enchantment, Integer> enchants) {
		this.chance = chance;
		this.amount = amount;
		this.material = material;
		this.name = name;
		this.enchants = enchants;
		errorMessage = "";
	}

	@Override
	public boolean checkConstraint() {
		// The chance must lie in (0, 1], so 0 fails and 1 passes. When several fields are bad,
		// only the first is reported: chance 0.5 with amount 0 yields the amount message.
		if (chance > 0 && chance <= 1) {
			if (amount > 0 && amount < Integer.MAX_VALUE) {
				if (material != null) {
					// An empty string from checkEnchants means every level passed, so errorMessage
					// ends empty on success.
					errorMessage = checkEnchants();
					if (errorMessage.equals("")) {
						return true;					
					} else {
						return false;
					}
				} else {
					errorMessage = "Invalid item specified in yml file. The item " + name +" Should have a valid item id.";
					return false;
				}
			} else {
				errorMessage = "Invalid item specified in yml file. The item " + name +" Should have an amount larger than 0.";
				return false;
			}			
		} else {
			errorMessage = "Invalid item specified in yml file. The item " + name +" Should have a chance between 0 and 1.";
			return false;
		}
	}
	
	/**
	 * Checks if each enchantment has a level between 1 and 100, returns a not empty errorMessage otherwise
	 */
	private String checkEnchants() {
		for (Map.Entry<Enchantment, Integer> enchant : enchants.entrySet()) {
			// A level of 0 or 101 fails, and the loop stops at the first bad entry.
			if (enchant.getValue() <= 0 || enchant.getValue() > MAX_ENCHANTLVL)
				return "Invalid enchantment specified in yml file. The item " + name + "Should have valid enchanting levels (Must be between 1 and 100)";
			}
		return "";
	}
}
