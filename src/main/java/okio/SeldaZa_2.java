/*
 * Declares an empty final class that has no declared fields or methods.
 */
package okio;

@SuppressWarnings("unused")
public final class SeldaZa_2 {}
