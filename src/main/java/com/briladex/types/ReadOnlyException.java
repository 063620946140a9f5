package com.briladex.types;

/**
 * Indicate that the library user has attempted to modify a read only value.
 */
public class ReadOnlyException extends LibraryException {
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor
	 */
	public ReadOnlyException() {
		// Fixed message, used when the caller supplies none.
		super("Write operation attempted on a read-only class.");
	}

	/**
	 * Exception with a message
	 * 
	 * @param message
	 *            the message
	 */
	public ReadOnlyException(final String message) {
		// The message is passed on unchanged; no cause is recorded.
		super(message);
	}
}
