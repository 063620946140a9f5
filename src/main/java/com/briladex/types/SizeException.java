package com.briladex.types;

/**
 * Library exception with a message.
 */
public class SizeException extends LibraryException {
	private static final long serialVersionUID = 1L;

	/**
	 * Exception with a message
	 * 
	 * @param message
	 *            the message
	 */
	public SizeException(final String message) {
		// The message is passed on unchanged; no cause is recorded.
		super(message);
	}
}
