package host;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server: enables the plug-in of the jar given, then takes the README's lines.
 */
public class StandInServer {

	public static void main(String[] args) throws Exception {
		// The log goes to standard output, one record a line.
		System.setErr(System.out);
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server();
		Bukkit.setServer(server);
		World world = new World(0, 64, 0);
		server.worlds.put("world", world);

		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};

		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			CommandSender sender = words[0].endsWith(":") ? server.players.get(words[0].replace(":", "")) : console;
			if (sender != console)
				words = Arrays.copyOfRange(words, 1, words.length);
			if (words[0].equals("chest")) {
				world.tileEntities.add(new Chest(location(world, words, 1)));
			} else if (words[0].equals("join")) {
				server.players.put(words[1], new Player(words[1], location(world, words, 2), words.length > 5 && words[5].equals("op")));
			} else if (words[0].equals("look")) {
				for (BlockState state : world.tileEntities)
					System.out.println("chest at " + state.getLocation() + ": " + ((Chest) state).getInventory());
			} else if (sender == null || !commands.containsKey(words[0])) {
				System.out.println("Unknown command");
			} else {
				// The return value is ignored; Bukkit shows the command's usage when onCommand
				// returns false.
				plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	private static Location location(World world, String[] words, int first) {
		return new Location(world, Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}
}
