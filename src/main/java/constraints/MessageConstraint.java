package constraints;

/**
 * A class to handle the 'message' part of the yml file
 */
public class MessageConstraint extends Constraint {
	String message;

	public MessageConstraint(String message) {
		this.message = message;
	}

	@Override
	public boolean checkConstraint() {
		errorMessage = "Invalid message specified in yml file. The message should not be empty.";
		return message != null;
	}
}
