/*
 * Declares an empty final marker class with no fields or methods.
 */
package app.norritor;

public final class TagMarker {}
