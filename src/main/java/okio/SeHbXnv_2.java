/*
 * Empty final class with no declared members, holding no state or behaviour.
 */
package okio;

@SuppressWarnings("unused")
public final class SeHbXnv_2 {}
