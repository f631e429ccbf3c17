package constraints;

/**
 * A class to handle the 'playersRequired' part of the yml file
 */
public class PlayersRequiredConstraint extends Constraint {
	int playersRequired;

	public PlayersRequiredConstraint(int playersRequired) {
		this.playersRequired = playersRequired;
	}

	@Override
	public boolean checkConstraint() {
		errorMessage = "Invalid playersRequired specified in yml file. The number of players required should be at least 0.";
		return playersRequired >= 0;
	}
}
