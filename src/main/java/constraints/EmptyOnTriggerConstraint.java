package constraints;

/**
 * A class to handle the 'emptyOnTrigger' part of the yml file. Both values are valid.
 */
public class EmptyOnTriggerConstraint extends Constraint {
	public EmptyOnTriggerConstraint(boolean emptyOnTrigger) {
	}

	@Override
	public boolean checkConstraint() {
		return true;
	}
}
