/*
 * Empty final class with no declared members, holding no state or behaviour.
 */
package okio;

@SuppressWarnings("unused")
public final class nz4ePP5UZGWUu_2 {}
