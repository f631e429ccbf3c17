package commands;

import java.util.ArrayList;

import miscellaneous.ChestConfig;
import miscellaneous.ChestFiller;
import miscellaneous.ChunkExtension;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryHolder;

import tasks.FillTask;

/**
 * Fills every InventoryHolder within a radius using one config. Forms: "<config> <world> <radius>"
 * centres on the world's spawn; "<config> <radius>" centres on the player and works only for
 * players.
 */
public class FillAllCommand implements ICommand {

	@Override
	public void execute(ChestFiller chestFiller, CommandSender sender, String[] args) {
		// Only players are permission-checked, so console and other non-player senders always
		// pass.
		if (sender instanceof Player && !sender.hasPermission("chestfiller.fillall")) {
			sender.sendMessage("§eYou don't have permission for this command.");
			return;
		}

		//Command should be executed with at least: config, world or radius
		if (args.length >= 2) {
			//check is config exists
			ChestConfig linkingConfig = chestFiller.getConfig(args[0]);

			if (linkingConfig == null) {
				if (sender instanceof Player) 
					sender.sendMessage("§eThe given config " + args[0] + " does not exist.");
				else
					Bukkit.getLogger().info("The given config " + args[0] + "  does not exist.");
			} else {
				// Three arguments take the world spawn as the centre, and two take the sender's
				// location. Any other count is rejected after the config lookup.
				if (args.length == 3) {
					//check if world exists
					World world = Bukkit.getWorld(args[1]);
					if (world == null) {
						if (sender instanceof Player) 
							sender.sendMessage("§eThe given world " + args[1] + "  does not exist.");
						else
							Bukkit.getLogger().info("The given world  " + args[1] + "  does not exist.");
					} else {
						//check if 3rd argument is a number
						try {
							int radius = Integer.parseInt(args[2]);
							// Radii up to and including 300 are accepted, so 300 passes and 301 is
							// refused.
							if (radius > 300) {
								sender.sendMessage("§eThe given radius must remain under 300 to avoid lag spikes.");
							} else {
								// Passing InventoryHolder.class matches every holder type, not
								// only chests.
								int count = handleArea(chestFiller, linkingConfig, InventoryHolder.class, world.getSpawnLocation(), radius);
								if (sender instanceof Player) 
									sender.sendMessage("§e" + count + " inventories have been filled.");
								else
									Bukkit.getLogger().info("§e" + count + " inventories have been filled.");
							}

						} catch (NumberFormatException e) {
							// The failure is always logged, and a player also gets it in chat.
							if (sender instanceof Player) 
								sender.sendMessage("§eThe given argument " + args[2] + " is invalid, a radius is expected.");
							Bukkit.getLogger().info("The given argument " + args[2] + " is invalid, a radius is expected.");
						}						
					}

				} else if (args.length == 2){
					//args.length is 2 -> config and radius (around the player's location)
					if (sender instanceof Player) {
						//check if 2nd argument is a number
						try {
							int radius = Integer.parseInt(args[1]);
							if (radius > 300) {
								sender.sendMessage("§eThe given radius must remain under 300 to avoid lag spikes.");
							} else {
								int count = handleArea(chestFiller, linkingConfig, InventoryHolder.class, ((Player)sender).getLocation(), radius);
								sender.sendMessage(count + " inventories have been filled.");
							}

						} catch (NumberFormatException e) {
							sender.sendMessage("§eThe given argument " + args[1] + " is invalid, a radius is expected.");
						}
					} else {
						// Without a location, a non-player cannot use the two-argument form.
						Bukkit.getLogger().info("This command requires a config a world and a radius when not executed by a player.");
					}
				} else 
					if (sender instanceof Player) 
						sender.sendMessage("§eInvalid number of arguments.");
					else
						Bukkit.getLogger().info("Invalid number of arguments.");
			}
		} else {
			if (sender instanceof Player) 
				sender.sendMessage("§eInvalid number of arguments.");
			else
				Bukkit.getLogger().info("Invalid number of arguments.");
		}
	}

	/**
	 * Fills all the given inventories within a given radius
	 * @param chestFiller - The instance of Chestfiller
	 * @param config - The chestConfig to link the inventories to
	 * @param invClass - The class of inventoryholders to fill (can be chest, dispenser, ...)
	 * @param beginLoc - The location in the world where the radius should start
	 * @param radius - The radius
	 * @return the number of inventories that have been filled
	 */
	private int handleArea(ChestFiller chestFiller, ChestConfig config, Class<InventoryHolder> invClass, Location beginLoc, int radius){
		// The count is the number of holders found, so it is the same whether or not each fill
		// changes anything.
		ArrayList<InventoryHolder> inventoryHolders = ChunkExtension.getInventoryHoldersInRadius(beginLoc, invClass, radius);
		int count = inventoryHolders.size();
		for (InventoryHolder invHolder : inventoryHolders) {
			// run() is called directly, so every fill completes on this thread before the count is
			// returned.
			new FillTask(invHolder.getInventory(), config, chestFiller).run();
		}
		return count;
	}
}
