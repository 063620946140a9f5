/*
 * Declares an empty final class that has no declared fields or methods.
 */
package okio;

public final class TguaQhisFIKhS7yIaL_2 {}
