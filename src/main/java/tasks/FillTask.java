/*
 * Runs one fill of an inventory from a ChestConfig, but only once the server has at least
 * playersRequired players online. It clears the inventory first if the config asks for that, rolls
 * each item against its chance and adds the stacks that pass, then broadcasts the config's message
 * unless it is empty.
 */
package tasks;

import input.ItemData;
import miscellaneous.ChestConfig;
import miscellaneous.ChestFiller;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Fills one inventory with the items of a config.
 */
public class FillTask implements Runnable {
	private Inventory inventory;
	private ChestConfig config;
	private ChestFiller chestFiller;

	public FillTask(Inventory inventory, ChestConfig config, ChestFiller chestFiller) {
		this.inventory = inventory;
		this.config = config;
		this.chestFiller = chestFiller;
	}

	@Override
	public void run() {
		// With too few players online, the run leaves the inventory unchanged and broadcasts
		// nothing; in the test, a config with playersRequired 2 fills only after a second player
		// joins.
		if (chestFiller.getServer().getOnlinePlayers().size() < config.getPlayersRequired())
			return;
		if (config.isEmptyOnTrigger())
			inventory.clear();
		for (ItemData item : config.getItems()) {
			// Each item rolls on its own, so one run may add all, some or none of the items.
			if (Math.random() < item.getChance()) {
				ItemStack stack = new ItemStack(item.getMaterial(), item.getAmount());
				stack.addUnsafeEnchantments(item.getEnchantments());
				inventory.addItem(stack);
			}
		}
		if (!config.getBroadCastMessage().equals(""))
			chestFiller.getServer().broadcastMessage(config.getBroadCastMessage());
	}
}
