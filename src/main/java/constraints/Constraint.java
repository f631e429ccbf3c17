package constraints;

/**
 * A rule that one part of the yml file must follow.
 */
public abstract class Constraint {
	/**
	 * Tells why the rule is not followed; read when checkConstraint returns false.
	 */
	protected String errorMessage = "";

	/**
	 * Returns true if the rule is followed.
	 */
	public abstract boolean checkConstraint();

	public String getErrorMessage() {
		return errorMessage;
	}
}
