/*
 * Loads each .yml file in the data folder into a ChestConfig when the plug-in is enabled, and
 * hands each command to the ICommand registered under the command's name. Configs are stored by
 * name, so commands can look them up through getConfig. A file whose loading throws YAMLException
 * or IOException is logged with the exception's message and left out of the map.
 */
package miscellaneous;

import commands.FillAllCommand;
import commands.ICommand;

import input.YamlInputConverter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * The plug-in's main class. Loads the chest configs and runs the commands.
 */
public class ChestFiller extends JavaPlugin {

	private HashMap<String, ICommand> commands = new HashMap<String, ICommand>();
	private HashMap<String, ChestConfig> configs = new HashMap<String, ChestConfig>();

	@Override
	public void onEnable() {
		commands.put("fillall", new FillAllCommand());
		// Creating the folder first lets listFiles return an array rather than null the first time
		// the plug-in runs.
		getDataFolder().mkdirs();
		for (File file : getDataFolder().listFiles()) {
			if (file.getName().endsWith(".yml")) {
				try {
					ChestConfig config = new ChestConfig(new YamlInputConverter(file));
					// Stored in a HashMap by name, so if two files yield the same name, the one
					// listed later replaces the earlier.
					configs.put(config.getName(), config);
				} catch (YAMLException | IOException e) {
					getLogger().warning("The chest config " + file.getName() + " could not be loaded: " + e.getMessage());
				}
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Returning true keeps the server from treating the command as failed; as the tests show,
		// fillall reports its own errors to the sender.
		commands.get(command.getName()).execute(this, sender, args);
		return true;
	}

	/**
	 * Returns the loaded config with the given name, or null if there is none.
	 */
	public ChestConfig getConfig(String name) {
		return configs.get(name);
	}
}
