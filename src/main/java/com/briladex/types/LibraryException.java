/*
 * Unchecked base exception for the message, size and read-only exceptions in this package.
 */
package com.briladex.types;

/**
 * Used to indicate an error.
 */
public class LibraryException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public LibraryException(final String message) {
		super(message);
	}

	/**
	 * Keeps the underlying exception as the cause.
	 */
	public LibraryException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
