package input;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Reads a config from a yml file.
 */
public class YamlInputConverter extends InputConverter {
	private static final Map<?, ?> NONE = new HashMap<Object, Object>();
	private Map<?, ?> data;

	/**
	 * @throws YAMLException If the file is no valid yml, or does not hold a map of settings.
	 */
	public YamlInputConverter(File file) throws IOException {
		name = file.getName().replaceFirst("\\.yml$", "");
		try (InputStream input = new FileInputStream(file)) {
			Object loaded = new Yaml().load(input);
			if (!(loaded instanceof Map))
				throw new YAMLException("The yml file " + file.getName() + " should hold a map of settings.");
			data = (Map<?, ?>) loaded;
		}
	}

	/**
	 * Returns the value of key in map, or defaultValue if it is absent or, with an error message, of
	 * another type.
	 */
	private <T> T read(Map<?, ?> map, Object key, Class<T> type, T defaultValue) {
		if (!map.containsKey(key))
			return defaultValue;
		if (type.isInstance(map.get(key)))
			return type.cast(map.get(key));
		errorMessage += "\nInvalid " + key + " specified in yml file. The value " + map.get(key) + " should be of type " + type.getSimpleName() + ".";
		return defaultValue;
	}

	@Override
	protected void readTime() {
		// There is no default time: a missing time reads as 0, which TimeConstraint refuses.
		time = read(data, "time", Integer.class, 0);
	}

	@Override
	protected void readRandomness() {
		randomness = read(data, "randomness", Integer.class, DEFAULT_RANDOMNESS);
	}

	@Override
	protected void readEmptyOnTrigger() {
		emptyOnTrigger = read(data, "emptyOnTrigger", Boolean.class, DEFAULT_EMPTY_ON_TRIGGER);
	}

	@Override
	protected void readMessage() {
		// A message key with nothing after it stays null, which MessageConstraint refuses.
		if (data.containsKey("message") && data.get("message") == null)
			broadCastMessage = null;
		else
			broadCastMessage = read(data, "message", String.class, DEFAULT_MESSAGE);
	}

	@Override
	protected void readPlayersRequired() {
		playersRequired = read(data, "playersRequired", Integer.class, DEFAULT_PLAYERS_REQUIRED);
	}

	@Override
	protected void readTriggerOnLooted() {
		triggerOnLooted = read(data, "triggerOnLooted", Boolean.class, DEFAULT_TRIGGER_ON_LOOTED);
	}

	@Override
	protected void readItems() {
		items = new ArrayList<ItemData>();
		Map<?, ?> itemMap = read(data, "items", Map.class, NONE);
		for (Object itemName : itemMap.keySet()) {
			Map<?, ?> item = read(itemMap, itemName, Map.class, NONE);
			HashMap<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();
			Map<?, ?> enchantMap = read(item, "enchantments", Map.class, NONE);
			for (Object enchantName : enchantMap.keySet()) {
				Enchantment enchantment = Enchantment.getByName(String.valueOf(enchantName));
				if (enchantment == null)
					errorMessage += "\nInvalid enchantment specified in yml file. The item " + itemName + " has an unknown enchantment " + enchantName + ".";
				else
					enchantments.put(enchantment, read(enchantMap, enchantName, Integer.class, 0));
			}
			items.add(new ItemData(String.valueOf(itemName), Material.matchMaterial(read(item, "id", String.class, "")),
					read(item, "chance", Number.class, 0).floatValue(), read(item, "amount", Integer.class, 0), enchantments));
		}
	}
}
