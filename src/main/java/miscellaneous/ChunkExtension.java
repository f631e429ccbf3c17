package miscellaneous;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.block.BlockState;
import org.bukkit.inventory.InventoryHolder;

/**
 * Finds blocks through the chunks of a world.
 */
public class ChunkExtension {

	/**
	 * Returns every tile entity of the given class that lies at most radius blocks from the centre.
	 */
	public static ArrayList<InventoryHolder> getInventoryHoldersInRadius(Location centre, Class<InventoryHolder> invClass, int radius) {
		ArrayList<InventoryHolder> holders = new ArrayList<InventoryHolder>();
		for (int x = (centre.getBlockX() - radius) >> 4; x <= (centre.getBlockX() + radius) >> 4; x++) {
			for (int z = (centre.getBlockZ() - radius) >> 4; z <= (centre.getBlockZ() + radius) >> 4; z++) {
				for (BlockState state : centre.getWorld().getChunkAt(x, z).getTileEntities()) {
					if (invClass.isInstance(state) && state.getLocation().distance(centre) <= radius)
						holders.add(invClass.cast(state));
				}
			}
		}
		return holders;
	}
}
