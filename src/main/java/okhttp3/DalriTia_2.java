/*
 * Empty final class with no declared members, holding no state or behaviour.
 */
package okhttp3;

@SuppressWarnings("unused")
public final class DalriTia_2 {}
