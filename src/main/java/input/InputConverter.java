package input;

import constraints.Constraint;
import constraints.EmptyOnTriggerConstraint;
import constraints.ItemsConstraint;
import constraints.MessageConstraint;
import constraints.PlayersRequiredConstraint;
import constraints.RandomnessConstraint;
import constraints.TimeConstraint;

import java.util.ArrayList;

import org.yaml.snakeyaml.error.YAMLException;

/**
 * The InputConverter takes the config data from an input source
 * and converts it into a more easy to use format.
 * After conversion the data will be checked against a set of constraints.
 * 
 *
 */
public abstract class InputConverter {
	//default values
	public static final int DEFAULT_PLAYERS_REQUIRED = 0;
	public static final int DEFAULT_RANDOMNESS = 0;
	public static final boolean DEFAULT_EMPTY_ON_TRIGGER = true;
	public static final String DEFAULT_MESSAGE = "";
	public static final boolean DEFAULT_TRIGGER_ON_LOOTED = false;
	public static final boolean DEFAULT_CHANCE_PER_ITEM = false;
	
	
	/**
	 * ChestConfig reads the name before convert() runs, so subclasses must set it before
	 * conversion rather than in a read method.
	 */
	protected String name;
	protected boolean emptyOnTrigger = DEFAULT_EMPTY_ON_TRIGGER;
	protected String broadCastMessage = DEFAULT_MESSAGE;
	protected int time;
	protected int randomness = DEFAULT_RANDOMNESS;
	protected int playersRequired = DEFAULT_PLAYERS_REQUIRED;
	protected boolean triggerOnLooted = DEFAULT_TRIGGER_ON_LOOTED;
	protected ArrayList<ItemData> items;	
	/**
	 * An empty string means no error. Each violation is appended after a newline, so a non-empty
	 * message starts with "\n".
	 */
	protected String errorMessage = ""; //contains the error message if a constraint is violated

	/**
	 * Reads the data and converts it into something more easy to use. Then checks all the constraints.
	 * Throws an exception with all the error messages if one or more constraints are violated.
	 */
	public void convert(){
		readInput();
		// Constraints are checked only if reading produced no error, so read errors are reported
		// without constraint messages mixed in.
		if (errorMessage.equals(""))
			checkConstraints();
		// Every collected message is thrown together as one YAMLException.
		if (!errorMessage.equals(""))
			throw new YAMLException(errorMessage);
	}
	
	/** 
	 * Reads the given data and puts it back into the fields.
	 */
	private void readInput() {
		readTime();
		readRandomness();
		readEmptyOnTrigger();	
		readMessage();
		readPlayersRequired();
		readTriggerOnLooted();
		// readItems must leave items non-null, because checkConstraints iterates it without a null
		// check.
		readItems();
	}

	/** 
	 * Reads the given data and puts it back into the time field.
	 */
	protected abstract void readTime();

	/** 
	 * Reads the given data and puts it back into the randomness field.
	 */
	protected abstract void readRandomness();

	/** 
	 * Reads the given data and puts it back into the emptyOnTrigger field.
	 */
	protected abstract void readEmptyOnTrigger();

	/** 
	 * Reads the given data and puts it back into the message field.
	 */
	protected abstract void readMessage();

	/** 
	 * Reads the given data and puts it back into the playersRequired field.
	 */
	protected abstract void readPlayersRequired();

	/** 
	 * Reads the given data and puts it back into the items array.
	 */
	protected abstract void readItems();

	/** 
	 * Reads the given data and puts it back into the TriggerOnLooted field.
	 */
	protected abstract void readTriggerOnLooted();

	/**
	 * Checks all of the fields of the inputConverter if they follow the yml constraints.
	 */
	public void checkConstraints() {
		//store all constraints in this list
		ArrayList<Constraint> constraints = new ArrayList<Constraint>();
		constraints.add(new TimeConstraint(time));
		// Randomness is validated together with time, not on its own.
		constraints.add(new RandomnessConstraint(time, randomness));
		constraints.add(new EmptyOnTriggerConstraint(emptyOnTrigger));
		constraints.add(new PlayersRequiredConstraint(playersRequired));
		constraints.add(new MessageConstraint(broadCastMessage));
		// Each item gets its own constraint, and an empty item list adds none.
		for (ItemData item: items){
			constraints.add(new ItemsConstraint(item.getName(), item.getMaterial(), item.getChance(), item.getAmount(), item.getEnchantments()));
		}

		//check all constraints
		for (Constraint constraint: constraints){
			if (!constraint.checkConstraint()){
				errorMessage += "\n" + constraint.getErrorMessage();
			}
		}
	}

	public String getErrorMessage(){
		return errorMessage;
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
