/*
 * Drives the plug-in through the stub server. enable writes yml files into a temporary data
 * folder, registers the stub server and its one world, and collects every log record and every
 * message sent to the console or to a joined player in said, which each test then compares. Chests
 * are added as tile entities of that world, and fillall calls onCommand the way the server would.
 */
package miscellaneous;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.block.Chest;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import tasks.FillTask;

public class ChestFillerTest {
	/**
	 * One item with chance 1.0, so every fill adds exactly one sword with DAMAGE_ALL at level 5.
	 */
	static final String LOOT = "time: 600\nitems:\n  sword: {id: DIAMOND_SWORD, chance: 1.0, amount: 1, enchantments: {DAMAGE_ALL: 5}}\n";
	/**
	 * Sets every key: emptyOnTrigger false keeps old items, and playersRequired 2 makes a fill
	 * wait for a second player. The lower-case id bow is matched as BOW.
	 */
	static final String FULL = "time: 600\nrandomness: 60\nemptyOnTrigger: false\nmessage: Hi\nplayersRequired: 2\ntriggerOnLooted: true\nitems:\n  bow: {id: bow, chance: 1, amount: 2}\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Console messages, player messages and log records, in the order they arrive.
	 */
	List<String> said = new ArrayList<String>();
	CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			said.add(message);
		}

		// Returns false, yet the tests still expect the console's well-formed fillall calls to
		// succeed.
		public boolean hasPermission(String permission) {
			return false;
		}
	};
	Server server = new Server();
	World world = new World(0, 64, 0);
	ChestFiller chestFiller = new ChestFiller();

	/** Writes the configs (name, content, ...) and enables the plug-in as the server does. */
	void enable(String... configs) throws Exception {
		for (int i = 0; i < configs.length; i += 2)
			Files.writeString(new File(folder.getRoot(), configs[i]).toPath(), configs[i + 1]);
		Bukkit.setServer(server);
		server.worlds.put("world", world);
		// A handler on the root logger catches both the plug-in's logger and the Server logger
		// that broadcasts use, so both end up in said.
		Logger.getLogger("").addHandler(new StreamHandler() {
			public void publish(LogRecord record) {
				said.add(record.getMessage());
			}
		});
		// init sets the data folder that onEnable lists, so it must come first.
		chestFiller.init(folder.getRoot());
		chestFiller.onEnable();
	}

	Player join(String name, int x, boolean op) {
		server.players.put(name, new Player(name, new Location(world, x, 64, x), op) {
			public void sendMessage(String message) {
				said.add(message);
			}
		});
		return server.players.get(name);
	}

	Inventory chest(int x, int z) {
		Chest chest = new Chest(new Location(world, x, 64, z));
		world.tileEntities.add(chest);
		return chest.getInventory();
	}

	void fillall(CommandSender sender, String... args) {
		chestFiller.onCommand(sender, new Command("fillall"), "fillall", args);
	}

	@Test
	public void enableLoadsValidConfigsAndReportsBrokenOnes() throws Exception {
		enable("loot.yml", LOOT, "text.yml", "text", "types.yml", "time: soon\nitems:\n  x: {id: NONE, chance: 1, amount: 1, enchantments: {SHARPNESS: 2}}\n",
				"broken.yml", "time: 0\nrandomness: 5\nitems:\n  a: {id: APPLE, chance: 0, amount: 1}\n  b: {id: APPLE, chance: 1, amount: 0}\n"
						+ "  c: {id: NONE, chance: 1, amount: 1}\n  d: {id: APPLE, chance: 1, amount: 1, enchantments: {DURABILITY: 101}}\n");
		assertNotNull(chestFiller.getConfig("loot"));
		assertNull(chestFiller.getConfig("broken"));
		// The text "text" loads as a String rather than a Map, so the YamlInputConverter
		// constructor throws.
		assertTrue(said.remove("The chest config text.yml could not be loaded: The yml file text.yml should hold a map of settings."));
		// Both problems come in one message, each starting with a newline: "soon" is not an
		// Integer, and SHARPNESS is not one of the Enchantment names.
		assertTrue(said.remove("The chest config types.yml could not be loaded: \nInvalid time specified in yml file. The value soon should be of type Integer."
				+ "\nInvalid enchantment specified in yml file. The item x has an unknown enchantment SHARPNESS."));
		// The one record left is expected to split at newlines into seven parts: the leading text
		// and one line for each problem found in broken.yml.
		assertEquals(7, said.remove(0).split("\n").length);
		assertTrue(said.isEmpty());
	}

	@Test
	public void fillallFillsTheInventoriesWithinTheRadius() throws Exception {
		enable("loot.yml", LOOT);
		// Taken from the spawn at 0 64 0, this chest is sqrt(200), about 14.1 blocks away, within
		// radius 20. The chest at 20 64 20 is sqrt(800), about 28.3 blocks away, so it stays
		// empty.
		Inventory near = chest(10, -10);
		near.addItem(new ItemStack(Material.APPLE, 1));
		Inventory far = chest(20, 20);
		Inventory byPlayer = chest(100, 100);
		fillall(console, "loot", "world", "20");
		// The apple is expected to be gone, so with emptyOnTrigger left unset the chest is cleared
		// before the sword goes in.
		assertEquals("[1 DIAMOND_SWORD {DAMAGE_ALL=5}]", near.toString());
		assertTrue(far.isEmpty());
		// Steve gives no world and stands at 98 64 98. The chest at 100 64 100 is sqrt(8), about
		// 2.8 blocks from him but far from spawn, so the test expects the player's location to be
		// the centre.
		fillall(join("Steve", 98, true), "loot", "5");
		assertEquals(1, byPlayer.size());
		// A player's reply carries the §e colour prefix and the console's does not. No broadcast
		// appears, since LOOT sets no message.
		assertEquals(Arrays.asList("§e1 inventories have been filled.", "1 inventories have been filled."), said);
	}

	@Test
	public void fillallRefusesWhatItChecks() throws Exception {
		enable("loot.yml", LOOT);
		// Each call is expected to fail with exactly one message, in the order of the list below.
		fillall(console, "nosuch", "world", "5");
		fillall(console, "loot", "nowhere", "5");
		fillall(console, "loot", "world", "301");
		fillall(console, "loot", "world", "ten");
		fillall(console, "loot", "5");
		fillall(console, "loot");
		fillall(join("Alex", 0, false), "loot", "5");
		fillall(join("Steve", 0, true), "loot", "world", "5", "x");
		assertEquals(Arrays.asList("The given config nosuch  does not exist.", "The given world  nowhere  does not exist.",
				"§eThe given radius must remain under 300 to avoid lag spikes.", "The given argument ten is invalid, a radius is expected.",
				"This command requires a config a world and a radius when not executed by a player.", "Invalid number of arguments.",
				"§eYou don't have permission for this command.", "§eInvalid number of arguments."), said);
	}

	@Test
	public void fullConfigKeepsOldItemsAndWaitsForThePlayersRequired() throws Exception {
		enable("full.yml", FULL);
		Inventory inventory = chest(0, 0);
		inventory.addItem(new ItemStack(Material.APPLE, 1));
		ChestConfig config = chestFiller.getConfig("full");
		// Values read back from FULL, with randomness 60 under time 600 as RandomnessConstraint
		// requires.
		assertEquals(Arrays.asList(600, 60, true), Arrays.asList(config.getTime(), config.getRandomness(), config.isTriggerOnLooted()));
		FillTask task = new FillTask(inventory, config, chestFiller);
		join("Steve", 0, true);
		task.run();
		// One player of the two required, so the apple is all that is there.
		assertEquals("[1 APPLE]", inventory.toString());
		join("Alex", 0, false);
		task.run();
		// The second player allows the fill, and with emptyOnTrigger false the apple stays next to
		// the two bows.
		assertEquals("[1 APPLE, 2 BOW]", inventory.toString());
		// The message Hi reaches said through the Server logger, which broadcastMessage writes to.
		assertEquals(Arrays.asList("Hi"), said);
	}
}
