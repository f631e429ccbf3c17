package miscellaneous;

import input.InputConverter;
import input.ItemData;

import java.util.ArrayList;

import org.yaml.snakeyaml.error.YAMLException;

/**
 * All the data from the config file will be in an instance of this class.
 * 
 *
 */
public class ChestConfig {
	
	private String name;
	private boolean emptyOnTrigger;
	private String broadCastMessage;
	private int time;
	private int randomness;
	private int playersRequired;
	private boolean triggerOnLooted;
	private ArrayList<ItemData> items;
	
	/**
	 * The constructor takes some objects that will be use to fill all the fields of this class.
	 * @param inputFile - The inputConverter filled the all the fields with the data from the yml file.
	 * @throws YAMLException If something goes wrong with the conversion from the data file.
	 */
	public ChestConfig(InputConverter inputFile) throws YAMLException {
		// The name is taken before convert(), so it is available even though conversion may throw.
		this.name = inputFile.getName();
		this.items = new ArrayList<ItemData>();
		// Throws YAMLException on any read or constraint error, so no ChestConfig is built from
		// invalid data.
		inputFile.convert();
		this.emptyOnTrigger = inputFile.isEmptyOnTrigger();
		this.broadCastMessage = inputFile.getBroadCastMessage();
		this.time = inputFile.getTime();
		this.randomness = inputFile.getRandomness();
		this.playersRequired = inputFile.getPlayersRequired();
		// The converter's own list is stored, replacing the empty list created above, so both
		// objects share one item list.
		this.items = inputFile.getItems();		
		this.triggerOnLooted = inputFile.isTriggerOnLooted();
	}

	public String getName() {
		return name;
	}
	
	public boolean isEmptyOnTrigger() {
		return emptyOnTrigger;
	}

	public String getBroadCastMessage() {
		return broadCastMessage;
	}

	public int getTime() {
		return time;
	}

	public int getRandomness() {
		return randomness;
	}

	public int getPlayersRequired() {
		return playersRequired;
	}

	public ArrayList<ItemData> getItems() {
		return items;
	}

	public boolean isTriggerOnLooted() {
		return triggerOnLooted;
	}
}
