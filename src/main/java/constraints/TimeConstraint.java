package constraints;

/**
 * A class to handle the 'time' part of the yml file
 */
public class TimeConstraint extends Constraint {
	int time;

	public TimeConstraint(int time) {
		this.time = time;
	}

	@Override
	public boolean checkConstraint() {
		errorMessage = "Invalid time specified in yml file. The time should be larger than 0.";
		return time > 0;
	}
}
