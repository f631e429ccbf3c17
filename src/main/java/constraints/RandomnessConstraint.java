package constraints;

/**
 * A class to handle the 'randomness' part of the yml file, which must stay below the time.
 */
public class RandomnessConstraint extends Constraint {
	int time;
	int randomness;

	public RandomnessConstraint(int time, int randomness) {
		this.time = time;
		this.randomness = randomness;
	}

	@Override
	public boolean checkConstraint() {
		errorMessage = "Invalid randomness specified in yml file. The randomness should be at least 0 and smaller than the time.";
		return randomness >= 0 && randomness < time;
	}
}
